/*
 * Shows the details of one location from a comma-separated string passed in the launching intent.
 * The fields fill text views, and field 0, the location id, picks a web page to load into a
 * WebView. A button starts SyteVik, and back navigation uses a push-up transition.
 */
package de.sytevik.sytevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

public class LocationDetail extends Activity{

	private static final String LINK = "http://sytevik.example/app/retrieve_location.php";

	private WebView webView;
	private String content;
	private String[] locationdetail;
	
	private String organisation;
	private String street;
	private String street_number;
	private String city;
	private String zip_code;
	private String state;
	private String country;
	private String webseite;
	private String how_many_people;
	private String bemerkung;
	private String location_id;
	
	ImageButton iftarfinderbutton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_detail);
		Bundle extras = getIntent().getExtras();
		// Without extras, the views keep their layout text and no page loads, but the button is
		// still wired.
		if(extras != null)
		{
			organisation = extras.getString("organisation");
			content = extras.getString("content");
			// keep trailing empty fields so that all ten entries exist
			locationdetail = content.split(",", -1);
			location_id = locationdetail[0];
			street = locationdetail[1];
			street_number = locationdetail[2];
			zip_code = locationdetail[5];
			city = locationdetail[3];
			state = locationdetail[4];
			country= locationdetail[6];
			webseite = locationdetail[7];
			how_many_people = locationdetail[8];
			bemerkung = locationdetail[9];
			TextView txtorganisation = findViewById(R.id.organisation);
			TextView txtanschrift = findViewById(R.id.anschrift);
			TextView txtwebseite = findViewById(R.id.webseite);
			TextView gastkapazitaetzahl = findViewById(R.id.gastkapazitaetzahl);
			TextView txtbemerkung = findViewById(R.id.bemerkungstext);
			txtorganisation.setText(organisation);
			txtanschrift.setText(street+" "+street_number+"\n"+zip_code+" "+city+"\n"+state+"\n"+country);
			// An empty field leaves that view's layout text unchanged rather than blanking it.
			if(!"".equals(webseite)){
				txtwebseite.setText(webseite);}
			if(!"".equals(how_many_people)){
				gastkapazitaetzahl.setText(how_many_people);
			}
			if(!"".equals(bemerkung)){
				txtbemerkung.setText(bemerkung);
			}
			webView = findViewById(R.id.location_detail);
			webView.getSettings().setJavaScriptEnabled(true);
			// The location id goes into the query string as it stands.
			webView.loadUrl(LINK + "?location_id=" + location_id);	
		}
				
		addListenerOnButton();
	}

	public void addListenerOnButton() {
		 
		iftarfinderbutton = findViewById(R.id.iftarfinderbutton);
		iftarfinderbutton.setOnClickListener(new View.OnClickListener() {
		 
		@Override
		public void onClick(View v) {
		    Intent i = new Intent(LocationDetail.this, SyteVik.class);
		    startActivity(i);
		}
		 
		});
		// This runs once during onCreate, while the listener is wired, not on each click.
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}
	
	@Override
    public void onBackPressed() {
        super.onBackPressed(); 
        // Calling this after super lets the push-up animation replace the default back transition.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }
}
