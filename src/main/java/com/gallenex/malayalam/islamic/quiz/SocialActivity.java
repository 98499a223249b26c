/*
 * Drives the quiz's social screen: Google sign-in and sign-out, the achievements screen, a
 * leaderboard dialog, submission of the last quiz result, and banner and native ads. When online,
 * onCreate starts a silent sign-in with SignInCallback attached, then starts a UiTaskRunnable on a
 * new thread; onResume binds the first native ad once nativeAds holds one. Interactive sign-in
 * runs from startSignIn through the RC_SIGN_IN branch of onActivityResult to handleSignInResult,
 * which calls submitScores. The result to submit arrives through static fields such as score, cups
 * and scoresPendingSubmit, and submitScores clears them after sending.
 */
package com.gallenex.malayalam.islamic.quiz;

import achievement.UnlockAchievementCall;

import adconfig.AdRequestConfig;
import adconfig.AdSizes;
import adcore.AdLoadRequest;
import adconfig.PrivacyState;

import adcontent.NativeAdContent;

import app.purchase.AdRequestBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiCallException;
import api.ApiClient;

import apicall.ApiCallBuilder;

import app.ads.LeaderboardClickListener;
import app.ads.ScrollToBottomAction;
import app.ads.SignInCallback;
import app.ads.SignOutCallback;
import app.ads.UiTaskRunnable;

import checks.Checks;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import app.ads.NativeVideoCallbacks;
import com.google.android.gms.internal.play_billing.x_2;

import games.GamesClients;
import games.GamesOptions;
import games.GamesOptionsBuilder;

import gamesapi.AchievementsApiClient;

import java.util.ArrayList;

import leaderboard.SubmitScoreCall;

import signin.SignInAccounts;

import signinclient.AccountSignInClient;
import signinclient.AccountSignInResult;

import signinintent.SignInIntents;

import tasks.SuccessListenerEntry;
import tasks.MainThreadExecutor;
import tasks.PendingTask;
import tasks.MainThreadExecutors;

import state.QuizState;

import video.VideoController;

public class SocialActivity extends Activity { 
	public final String logTag = "SocialActivity";
	
	 /**
	  * Banner view that is paused, resumed and destroyed along with the activity, each step
	  * skipped while it is null; the leaderboard dialog builds its own local AdView and does not
	  * store it here.
	  */
	 public AdView adView;
	 
	 /**
	  * Native ads ready to show; populateNativeAd binds only element 0 and ignores the list while
	  * it is null or empty, and destroyNativeAds releases every element.
	  */
	 public ArrayList<NativeAdContent> nativeAds = null;
	 /**
	  * Read in populateNativeAd for a log line that calls size() without a null check, so it must
	  * be non-null whenever nativeAds is non-empty; destroyNativeAds releases its elements too.
	  */
	 public ArrayList<NativeAdContent> pendingNativeAds = null;
	 /**
	  * Becomes true once an ad is bound and is never reset here, so each activity instance binds
	  * at most one native ad.
	  */
	 public Boolean nativeAdShown = false;

	 
	 public static SocialActivity currentInstance;
	 public static boolean isRunning = false;
	 public static boolean startRequested = false;
  
	 /**
	  * Quiz result waiting for submitScores: score goes to the scores leaderboard and selects the
	  * grade achievement, cups goes to the cups leaderboard only when hasCups is true, and the
	  * grade is unlocked only when hasAchievementGrade is true.
	  */
	 public static int score = 0;
	 public static boolean hasCups = false;
 	 public static int cups = 0;
 	 public static boolean hasAchievementGrade = false;
	 /**
	  * scoresPendingSubmit gates submitScores and chooses the offline message in onCreate; it is
	  * cleared after sending and also in onDestroy, while scoresSubmitted is only ever set to true
	  * here.
	  */
	 public static boolean scoresPendingSubmit = false;
	 public static boolean scoresSubmitted = false;
	 
	 final static int RC_SIGN_IN =  9001;
   
	@Override
	public final void onCreate(Bundle bdl) {
		super.onCreate(bdl);
		setContentView(R.layout.social_activity);
		// Set before the sign-in and ad work below starts; onDestroy sets it back to null along
		// with isRunning.
		currentInstance = this;
		isRunning = true;

		// getActiveNetworkInfo returns null when no network is active, so null counts as offline,
		// as does a network that is neither connected nor connecting.
		ConnectivityManager cm = 
		        (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null &&
		                      activeNetwork.isConnectedOrConnecting();
		
		// Offline: no sign-in is attempted, the sign-in entry is shown, and the message says
		// whether a finished result is still waiting to be sent.
		if (!isConnected) {
			findViewById(R.id.social_activity_sign_in_textview).setVisibility(View.VISIBLE);
            showToast("Network not available.");
            if(scoresPendingSubmit) {
            	showMessage(Color.TRANSPARENT, Color.rgb(218, 231, 97),
            	        "Last score not submitted..!\nPlease turn ON the Internet to submit it now...");
            }
            else {
            	showMessage(Color.TRANSPARENT, Color.RED, "Please turn ON the Internet..!");
            }
        }
		
		else {
			GoogleSignInOptions gso = GoogleSignInOptions.u;
		     Checks.checkNotNull(gso); 
	        AccountSignInClient gsC = new  AccountSignInClient(this,gso);

	        // The silent attempt needs no UI, and its completion goes to SignInCallback, which is
	        // given this activity. The action bar and ad thread steps below run in both branches.
	        gsC.silentSignIn().addCompletionListener(this, new SignInCallback(SocialActivity.this));
		}
		
        // getActionBar() returns null when the theme has no action bar, so the background is only
        // set when one exists.
        if(getActionBar()!=null) {
        	getActionBar().setBackgroundDrawable(
            getResources().getDrawable(R.drawable.wooden_bar_002));
        }
        
		// The UiTaskRunnable runs on its own thread so onCreate returns without waiting; the wait
		// spinner stays until showAdsLoadedUi is called.
		Log.e(logTag, "initAdsIfRequiredThreaded()");
		(new Thread(new UiTaskRunnable(9,
		                                     SocialActivity.this))).start();
	}
     
	
	/**
	 * Swaps the wait spinner for the main layout; because it changes views, it must run on the UI
	 * thread.
	 */
	public final void showAdsLoadedUi() {
		findViewById(R.id.pb_wait_for_ads).setVisibility(View.GONE);
		findViewById(R.id.ll_all_uis).setVisibility(View.VISIBLE);
	}
	    
	  /**
	   * Counts any account returned by SignInAccounts.getLastSignedInAccount as signed in; the
	   * grades, sign-out and leaderboard handlers use this as their gate.
	   */
	  public final boolean isSignedIn() {
			GoogleSignInAccount acct  = SignInAccounts.getLastSignedInAccount(SocialActivity.this);
			return (acct != null);
	  }

	    /**
	     * Enables the leaderboard and achievement entries and shows sign-out instead of sign-in;
	     * the welcome text that signOutButtonClicked hides is not shown again here.
	     */
	    public final void showSignedInState() {
	        TextView swtvl = 
	        		(TextView) findViewById(R.id.social_activity_leader_boards_textview);
	        TextView swtva = 
	        		 (TextView) findViewById(R.id.social_activity_achievements_textview);
	        TextView swtsto = 
				       (TextView)findViewById(R.id.social_activity_sign_out_textview);
	        TextView swtsti = 
					       (TextView)findViewById(R.id.social_activity_sign_in_textview);
	        
	        swtvl.setEnabled(true);
	        swtva.setEnabled(true);
	        
	        swtsto.setVisibility(View.VISIBLE);
            swtsti.setVisibility(View.GONE);
             
            String msg = "You are Signed In";
            showMessage(Color.TRANSPARENT, Color.GREEN, msg);
	    }
	    
	    /**
	     * When signed in, builds an AchievementsApiClient for the stored account, executes the
	     * achievements call and queues a SignOutCallback for its success on the main-thread
	     * executor. Otherwise it reports the failure both as a toast and on the message line.
	     */
	    public void gradesButtonClicked(View v) {
	    	if(isSignedIn()) {
		   GoogleSignInAccount acct  = SignInAccounts.getLastSignedInAccount(this);
	        if (acct == null)
	            throw new NullPointerException("GoogleSignInAccount must not be null");

	        GamesOptionsBuilder optionsBuilder = new GamesOptionsBuilder(0);
	        optionsBuilder.account = acct;
	        optionsBuilder.flags = 1052947;
	        GamesOptions signInOptions = optionsBuilder.build();
	        ApiClient achievementsClient = new AchievementsApiClient(this, signInOptions);

	        // Request the achievements screen intent
	        ApiCallBuilder callBuilder = new ApiCallBuilder();
	        callBuilder.execution = x_2.n;
	        callBuilder.methodKey = 6601;
	        PendingTask task = achievementsClient.execute(0, callBuilder.build());

	        SignOutCallback listener = new SignOutCallback(this);
	        MainThreadExecutor executor = MainThreadExecutors.main;
	        SuccessListenerEntry entry = new SuccessListenerEntry(executor, listener);
	        // The entry is queued before flushIfComplete is called, so that call already sees it
	        // even if the task has finished.
	        task.listenerQueue.add(entry);
	        task.flushIfComplete();
	    	}
	    	else {
	    		// This branch runs only when isSignedIn returned false, so both texts normally
	    		// show the signed-out status; isSignedIn is queried again for each text.
	    		showToast("There was some problem...!\nAchievements not available\nStatus: "+((isSignedIn())?"You are Singed In":"You are Signed Out"));
	    		showMessage(Color.BLACK, Color.RED, 
	    		"There was some problem...!\nAchievements not available\nStatus: "+((!isSignedIn())?"You are Signed Out":"You are Singed In"));
	    	}
	}

	/**
	 * Uses the same connectivity test as onCreate; the interactive sign-in starts only when a
	 * network is connected or connecting.
	 */
	public void signInButtonClicked(View v) {
		ConnectivityManager cm = 
		        (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null &&
		                      activeNetwork.isConnectedOrConnecting();
		if (isConnected) {
			startSignIn();
		}
		else {
			showToast("Internet not available.\nPlease turn it ON and try again.");
		}
	}

	public void signOutButtonClicked(View v) {
		String msg;
		// The sign-out task is started and the views switch to the signed-out state at once
		// without waiting for it; SignOutCallback receives its completion.
		if(isSignedIn()) {
			GoogleSignInOptions gso = GoogleSignInOptions.u;
			Checks.checkNotNull(gso);
			new AccountSignInClient(this, gso).signOut().addCompletionListener(this, new SignOutCallback(this));

	    	TextView swtvl = (TextView) findViewById(R.id.social_activity_leader_boards_textview);
	        TextView swtva = (TextView) findViewById(R.id.social_activity_achievements_textview);
	        TextView swtsto = (TextView)findViewById(R.id.social_activity_sign_out_textview);
	        TextView swtsti = (TextView)findViewById(R.id.social_activity_sign_in_textview);
	        TextView swtvw = (TextView)findViewById(R.id.social_activity_welcome_textview);
	      
	    	swtvl.setEnabled(false);
	        swtva.setEnabled(false);
	    
	        swtsto.setVisibility(View.GONE);
	        swtsti.setVisibility(View.VISIBLE);
	        swtvw.setVisibility(View.GONE);
	      
	        showMessage(Color.TRANSPARENT, Color.WHITE, "You are Signed Out");
	    	msg = "You are  Signed Out";
		}
		else {
			msg = "Not Signed In.\n\nSign In and try again..";
		}
		showToast(msg);
	}
	
	public void topScoresAndCupsButtonClicked(View v) {
	
		if(isSignedIn()) {
			// The dialog offers two entries, which are passed index 0 for top scores and 1 for
			// cups through LeaderboardClickListener.
			Dialog leaderboardDialog = new Dialog(this,R.style.Custom_Dialog);
	    	leaderboardDialog.setContentView(R.layout.leader_boards_dialog);
	    	
	    	TextView tvTopScores = 
				    (TextView) leaderboardDialog.getWindow().findViewById(R.id.leader_boards_dialog_tv_top_scores);
			TextView tvCups = 
				    (TextView) leaderboardDialog.getWindow().findViewById(R.id.leader_boards_dialog_tv_cups);
			
			tvTopScores.setOnClickListener(new LeaderboardClickListener(this,0));
			tvCups.setOnClickListener(new LeaderboardClickListener(this,1));
	    	
			// The dialog is shown before its banner is built, so an exception in the ad code below
			// still leaves the dialog open.
			leaderboardDialog.show();
			try {
				// With ads, the button row is not revealed here, and a LeaderboardButtonsTask is
				// posted to run 5000 ms later; without ads, the buttons replace the progress bar
				// at once.
				if(GoogleWalletMain.shouldShowAds(this)) {
						AdView adView = new AdView(this);
						adView.setVisibility(View.VISIBLE);
						adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // banner
						
						FrameLayout adContainerView = (FrameLayout)leaderboardDialog.getWindow().findViewById(R.id.adContainerView);
						adContainerView.addView(adView);
	
						adView.setAdListener(new app.ads.LeaderboardBannerListener(this,3,leaderboardDialog));
	
						// Use the screen width in dp as the adaptive banner width.
						Display display = getWindowManager().getDefaultDisplay();
						DisplayMetrics outMetrics = new DisplayMetrics();
						display.getMetrics(outMetrics);
						float widthPixels = outMetrics.widthPixels;
						float density = outMetrics.density;
						// Dividing pixels by density gives dp; for example, 1080 px at density
						// 2.75 is 392.7, which is truncated to 392.
						int adWidth = (int) (widthPixels / density);
						adView.setAdSize(AdSizes.inlineAdaptive(this, adWidth));
	
						ArrayList<String> testDeviceIds = new ArrayList<String>();
						PrivacyState p = PrivacyState.DEFAULT;
						MobileAds.b(
								new AdRequestConfig(-1,-1,null,testDeviceIds,p));
	
						Bundle extras = new Bundle();
						// The collapsible extra set to bottom requests a collapsible banner
						// anchored at its bottom edge.
						extras.putString("collapsible", "bottom");
	
						AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
						adRequestBuilder.storeBundle(extras);
						adView.b(new AdLoadRequest(adRequestBuilder));
						
						(new Handler()).postDelayed(
						        new app.ads.LeaderboardButtonsTask(9, leaderboardDialog),
								5000L);
			}
			else {
				leaderboardDialog.getWindow().findViewById(R.id.leader_boards_dialog_ll_buttons).setVisibility(View.VISIBLE);
			    leaderboardDialog.getWindow().findViewById(R.id.leader_boards_dialog_pb).setVisibility(View.GONE);
			}
			}
	        catch(Exception e) {
	        	// Any exception from the ad setup is only printed, and the dialog stays on screen.
	        	e.printStackTrace();
	        }
		}
		else {
			showToast("There was some problem...!\nLeaderboards not available\nStatus: "+((isSignedIn())?"You are Singed In":"You are Signed Out"));
			showMessage(Color.BLACK, Color.RED, 
		    "There was some problem...!\nLeaderboards not available\nStatus: "+((!isSignedIn())?"You are Signed Out":"You are Singed In"));
		}
	      }
	
	/**
	 * When ads are enabled, binds the first native ad to the layout's NativeAdView at most once
	 * per activity. It then scrolls the screen toward its bottom, also on calls that bind nothing.
	 */
	public final void populateNativeAd() 
	{   
		
		if(!GoogleWalletMain.shouldShowAds(this)) return;	
		
		if(nativeAdShown.equals(false) &&  ///don't show again n again
		nativeAds!=null && nativeAds.size()>0) {
		
		NativeAdContent nativeAd = nativeAds.get(0);
		
		Log.e("NtvAd", "populateAndDisplayNativeAd()");
		
	   NativeAdView adView = (NativeAdView) findViewById(R.id.nativeAdView);
		adView.setVisibility(View.VISIBLE);
		adView.findViewById(R.id.ad_attribution).setVisibility(View.VISIBLE);
		findViewById(R.id.native_add_border1).setVisibility(View.VISIBLE);
		findViewById(R.id.native_add_border2).setVisibility(View.VISIBLE);

		MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
		mediaView.setMediaContent(nativeAd.getMediaContent());
			ViewGroup.LayoutParams params;
			
      // Video media keeps its layout height unless that height exceeds 210 dp in pixels, while
      // other media is set to exactly 210 dp. For example, a 250 dp video is capped at 210, and
      // WRAP_CONTENT (-2) or MATCH_PARENT (-1) is below the cap and stays.
      if (nativeAd.getMediaContent().hasVideoContent()) {
      	Log.d("NtvAd","Native Ad has video content()");
        	params = mediaView.getLayoutParams();
        	Log.d("NtvAd","Native Ad Height: "+params.height);
        	Log.d("NtvAd","Native Ad Measured Height: "+mediaView.getMeasuredHeight());
        	if(params.height>QuizState.dpToPx(210))
        	params.height = QuizState.dpToPx(210);
        	  }
        	  else {
        		  Log.d("NtvAd","Native Ad don't have video content()");
        		  params = mediaView.getLayoutParams();
          	Log.d("NtvAd","Native Ad Height: "+params.height);
          	Log.d("NtvAd","Native Ad Measured Height: "+mediaView.getMeasuredHeight());
        		  params.height = QuizState.dpToPx(210);
              }
				mediaView.setLayoutParams(params);
			adView.setMediaView(mediaView);
      
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));
      adView.setPriceView(adView.findViewById(R.id.ad_price));
      adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
      adView.setStoreView(adView.findViewById(R.id.ad_store));
      adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
       
      // The headline is set without a null check.
      ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
      
       // These assets aren't guaranteed to be in every native ad, so it's important to check before trying to display them.
      if (nativeAd.getBody() == null) {
          adView.getBodyView().setVisibility(View.GONE);
      } else {
          adView.getBodyView().setVisibility(View.VISIBLE);
          ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
      }

      if (nativeAd.getCallToAction() == null) {
    	  adView.getCallToActionView().setVisibility(View.GONE);
      } else {
    	  adView.getCallToActionView().setVisibility(View.VISIBLE);
    	  ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
      }

      if (nativeAd.c == null) {
              adView.getIconView().setVisibility(View.GONE);
      } 
      else {
             ((ImageView) adView.getIconView()).setImageDrawable(
             nativeAd.c.b);
              adView.getIconView().setVisibility(View.VISIBLE);
      							}
       
      // Price and store views are hidden only for null; an empty string sets no text and leaves
      // their visibility as the layout set it.
      if (nativeAd.getPrice() == null) {
          adView.getPriceView().setVisibility(View.GONE);
      } else {
         if(!nativeAd.getPrice().equals("")) {
          adView.getPriceView().setVisibility(View.VISIBLE);
          ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
         }
      }

      if (nativeAd.getStore() == null) {
          adView.getStoreView().setVisibility(View.GONE);
      } else {
         if(!nativeAd.getStore().equals("")) {
          adView.getStoreView().setVisibility(View.VISIBLE);
          ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
         }
      }

      if (nativeAd.getStarRating() == null) {
          adView.getStarRatingView().setVisibility(View.GONE);
      } else {
          ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
          adView.getStarRatingView().setVisibility(View.VISIBLE);
      }

      if (nativeAd.getAdvertiser() == null) {
          adView.getAdvertiserView().setVisibility(View.GONE);
      } else {
          ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
          adView.getAdvertiserView().setVisibility(View.VISIBLE);
      }

	  // getVideoController is used without a null check, so the media content must always supply a
	  // controller; lifecycle callbacks are attached only when it reports video.
	  VideoController vc = nativeAd.getMediaContent().getVideoController();

      if (vc.hasVideoContent()) { 
           vc.setVideoLifecycleCallbacks(new NativeVideoCallbacks(this,3));
      }
          
          // Register the native ad with its view.
          adView.setNativeAd(nativeAd);
       // The log places this ad at pendingNativeAds.size() out of both lists' sizes combined; for
       // example, 2 pending and 3 ready logs "Showing native ad 2 of 5".
       int noOfPendingAds = pendingNativeAds.size();
       int totalNoOfAds = noOfPendingAds+nativeAds.size();
       int currentlyShowingAdIndex  = pendingNativeAds.size();
       Log.d("NatAdv" , "Showing native ad "+currentlyShowingAdIndex+ " of "+ totalNoOfAds);
       
       // Setting the flag inside this branch is what keeps later onResume calls from binding the
       // same ad again.
       nativeAdShown = true; 
    }
		
		ScrollView scrollView = (ScrollView)findViewById(R.id.exit_dialog_sv_root);
		// The y target is the view's own height, and ScrollView clamps it to the scroll range, so
		// the bottom is reached only when the content is at most twice the view's height. A second
		// scroll follows 1400 ms later through ScrollToBottomAction.
		scrollView.smoothScrollTo(0, scrollView.getHeight());
		
		QuizState.runDelayed(1400,new ScrollToBottomAction(scrollView,
		                3));
	}
	
	
    /**
     * Releases every ad in both lists and skips a list that is null; the lists keep their entries
     * afterwards.
     */
    public final void destroyNativeAds() {
        if(pendingNativeAds!=null) {
            for (NativeAdContent nativeAd : pendingNativeAds) {
                nativeAd.destroy();
            }
        }
        if(nativeAds!= null) {
            for(NativeAdContent nativeAd: nativeAds){
                nativeAd.destroy();
            }
        }
    }

    public final void showToast(String msg) {
    	Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
 
 /**
  * The banner field is paused here, resumed in onResume and destroyed in onDestroy, each only
  * while it is non-null.
  */
 @Override
 public final void onPause() {
     super.onPause();
	 Log.e("SocialActivity: ", "onPause()");
     AdView banner = adView;
     if(banner != null) {
    	 banner.pause();
    	 }
 }
 
 @Override
 public final void onResume() {
     super.onResume();
	 Log.e("SocialActivity: ", "onResume()");
     AdView banner = adView;
     if(banner != null) {banner.resume();}
     // Runs on each resume: nativeAdShown prevents a second bind, but with ads enabled the scroll
     // to bottom repeats every time.
     populateNativeAd();
 }
 
 @Override
 public final void onStart() {
 	super.onStart();
 	Log.e("SocialActivity: ", "onStart()");
 }
 @Override
 public final void onStop() {
     super.onStop();
     Log.e("SocialActivity: ", "onStop()");
 } 
 @Override
 public final void onDestroy() {
	 super.onDestroy();
	 Log.e("SocialActivity: ", "onDestroy()");
     // A result still unsent at this point drops out of submission, because scoresPendingSubmit
     // goes false while score and the other fields keep their values.
     scoresPendingSubmit = false;
     AdView banner = adView;
	  if (banner != null) {
       banner.destroy();
   	 }
	  destroyNativeAds();
      SocialActivity.currentInstance = null;
      isRunning = false;
 }
 
 @Override
 public final boolean onKeyDown(int keyCode, KeyEvent event) {
     if (keyCode == KeyEvent.KEYCODE_BACK) {
         finish();
     }
     return super.onKeyDown(keyCode, event);
 }
 
 /**
  * All status text goes to this one line, and each call replaces the previous text and both
  * colours.
  */
 public final void showMessage(int bg, int fg, String msg) {
     TextView display = (TextView) findViewById(R.id.social_activity_messages_textview);
     display.setBackgroundColor(bg);
     display.setTextColor(fg);
     display.setText(msg);
 }

@Override
public final void onActivityResult(int requestCode, int responseCode,
        Intent intent) {
    super.onActivityResult(requestCode, responseCode, intent);

    // Only RC_SIGN_IN is handled here; the resolution started below with request code 5000 does
    // not match this check.
    if (requestCode == RC_SIGN_IN) {
    	
    	AccountSignInResult signInResult = SignInIntents.resultFromIntent(intent);

        PendingTask task;
        GoogleSignInAccount acct;
        Status status = signInResult.status;

         // The assignment inside the condition keeps the account. A task holding it is made when
         // status.c() is true and the account is non-null; otherwise a task is built by
         // QuizState.forException from the status.
         if (status.c() && (acct = signInResult.account)!=null) {
            
    	    task = new PendingTask();
    	    task.setResult(acct);
        
         }
         else {
        task = QuizState.forException(Checks.toApiException(status));
    } 
         
        try {
        	// getResult() can throw ApiCallException without declaring it
        	if (false) {
        		throw (ApiCallException) null;
        	}
        	GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();
        	// On success, handleSignInResult handles the outcome and parses the same intent again.
        	handleSignInResult(intent);
        } 
        catch (ApiCallException e) {
          // The status code indicates the detailed failure reason.
            Log.e("SA", "signInResult:failed code=" + e.status.k);
            Log.e("SA", e.getLocalizedMessage());
            e.printStackTrace();
            try {
            	// The intent is parsed a second time to reach the failed status. When its m field
            	// holds a PendingIntent, that intent is launched with request code 5000; otherwise
            	// only a log line is written.
            	AccountSignInResult failedResult = SignInIntents.resultFromIntent(intent);
            	Status failedStatus = failedResult.status;
            	if (failedStatus.m != null) {
            		Log.e(logTag, "hasResolution.");
            		try {
            			PendingIntent resolution = failedStatus.m;
            			if (resolution == null) {
            				return;
            			}
            			Checks.checkNotNull(resolution);
            			startIntentSenderForResult(resolution.getIntentSender(), 5000, null, 0, 0, 0);
            		}
            		catch (IntentSender.SendIntentException sendException) {
            			sendException.printStackTrace();
            		}
            		return;
            	}
            	Log.e(logTag, "has No Resolution.");
            }
            catch (Exception failure) {
            	failure.printStackTrace();
            	showToast("There was error when proceedWhenSignInFailed()");
            }
        } 
      }
}
 
/**
 * Parses the sign-in intent. When status.c() is true, it switches the views to the signed-in state
 * and submits any pending result; otherwise it shows status.l in an alert, or a fixed text when
 * that is null or empty.
 */
public final void handleSignInResult(Intent signInIntent) {
    try {
    	AccountSignInResult signInResult = SignInIntents.resultFromIntent(signInIntent);

        Status status = signInResult.status;

        if (status.c()) {
            showSignedInState();
            findViewById(R.id.social_activity_sign_in_textview).setVisibility(View.GONE);
            findViewById(R.id.social_activity_sign_out_textview).setVisibility(View.VISIBLE);
            
            // submitScores checks scoresPendingSubmit itself, so with nothing pending this call
            // does nothing.
            submitScores();
        } 
        else {
	        String message = status.l;
	        if (message == null || message.isEmpty()) {
	            message = "Not signed in..! There was some error.";
	        }
	        new AlertDialog.Builder(SocialActivity.this).setMessage(message)
	            .setNeutralButton(android.R.string.ok, null).show();
	    }
     }
     catch(Exception e) {
    	e.printStackTrace();
    	showToast("There was error when proceedWhenSignInSuccessful()");
     }
}
 
/**
 * Builds the interactive sign-in intent for the current sign-in mode and starts it for a result
 * under RC_SIGN_IN.
 */
public final void startSignIn() {
	    GoogleSignInOptions gso = GoogleSignInOptions.u;
	    Checks.checkNotNull(gso); 
	    AccountSignInClient gsC = new  AccountSignInClient(this,gso);

	    // Sign-in mode decides which sign-in intent is built
	    int mode = gsC.getSignInMode() - 1;
	    GoogleSignInOptions options = (GoogleSignInOptions) gsC.options;
	    Context context = gsC.context;
	    Intent intent;
	    if (mode != 2) {
	    	if (mode != 3) {
	    		SignInIntents.logger.log("getNoImplementationSignInIntent()");
	    		intent = SignInIntents.createIntent(context, options);
	    		intent.setAction("com.google.android.gms.auth.NO_IMPL");
	    	}
	    	else {
	    		intent = SignInIntents.createIntent(context, options);
	    	}
	    }
	    else {
	    	SignInIntents.logger.log("getFallbackSignInIntent()");
	    	intent = SignInIntents.createIntent(context, options);
	    	intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
	    }
	    startActivityForResult(intent, RC_SIGN_IN);
	    
	}

	 /**
	  * Sends the pending result only when scoresPendingSubmit is set. The execute calls are not
	  * awaited, so the success toast and the reset of the static fields follow at once, whatever
	  * the requests' outcome.
	  */
	 public final void submitScores() {
		 
		if(scoresPendingSubmit) {
	       String leaderBoard = getString(R.string.leaderboard_scores);
        int scr = score;
        // The leaderboards client is made from the account stored at call time, and the cups
        // submission below gets a fresh client the same way.
        ApiClient cli = GamesClients.getLeaderboardsClient(this, SignInAccounts.getLastSignedInAccount(this));
        ApiCallBuilder scoreCall = new ApiCallBuilder();
        scoreCall.execution = new SubmitScoreCall(leaderBoard, scr);
        scoreCall.methodKey = 6637;
        cli.execute(1, scoreCall.build());
	        		
	        		if(hasCups) {
	    				String leaderBoardStr =  this.getString(R.string.leaderboard_cups);
	    		        int cupsScore = cups;
	    		        cli = GamesClients.getLeaderboardsClient(this, SignInAccounts.getLastSignedInAccount(this));
	    		        ApiCallBuilder cupsCall = new ApiCallBuilder();
	    		        cupsCall.execution = new SubmitScoreCall(leaderBoardStr, cupsScore);
	    		        cupsCall.methodKey = 6637;
	    		        cli.execute(1, cupsCall.build());
	        	          }
	  
	    if(hasAchievementGrade) {
	        String msg = null;
	        // The grade bands use inclusive upper bounds: up to 120 is D and 121 to 140 is D+,
	        // with each higher band 20 points wide up to A, and A+ above 240. For example, a score
	        // of 150 gives C.
	        if(score<=120)
	        	msg = getString(R.string.achievement_grade_d);
        else if(score<=140)
	        	msg = getString(R.string.achievement_grade_d_plus);
	        else if(score<=160)
	        	msg = getString(R.string.achievement_grade_c);
	        else if(score<=180)
	        	msg = getString(R.string.achievement_grade_c_plus);
        else if(score<=200)
	        	msg = getString(R.string.achievement_grade_b);
	        else if(score<=220)
	        	msg = getString(R.string.achievement_grade_b_plus);
	        else if(score<=240)
	        	msg = getString(R.string.achievement_grade_a);
	        else
	        	msg = getString(R.string.achievement_grade_a_plus);
	        
	         if(msg !=null) {
	   		 
	             GoogleSignInAccount acct =  SignInAccounts.getLastSignedInAccount(this);
      // Unlike the leaderboard path, the achievement path throws when no account is stored, and
      // that exception leaves scoresPendingSubmit set and the fields unreset.
      if (acct == null)
          throw new NullPointerException("GoogleSignInAccount must not be null");

		GamesOptionsBuilder optionsBuilder = new GamesOptionsBuilder(0);
		optionsBuilder.account = acct;
		optionsBuilder.flags = 1052947;
		GamesOptions signInOptions = optionsBuilder.build();
      
		 ApiClient cli1 = new AchievementsApiClient(this, signInOptions);
      
		 ApiCallBuilder unlockCall = new ApiCallBuilder();
		 unlockCall.execution = new UnlockAchievementCall(msg);
		 unlockCall.methodKey = 6605;
         cli1.execute(1, unlockCall.build());
	 
	        }
	    }  
		    
	    showToast("Your 'Social Scores' have been updated successfully..!");
	    
	    
			// Clearing the flag and values here means a second call sends nothing until new values
			// are stored and the flag is set again.
			scoresPendingSubmit = false;
			scoresSubmitted = true;
			
			score = 0;
			hasCups = false;
			cups = 0;
			hasAchievementGrade = false;
		}
}
	 
}
