package com.gallenex.malayalam.islamic.quiz;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.AdLog;
import app.quiz.ui.ContactClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.play_billing.x_2;

import request.AdRequestBuilder;

import util.QuizState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import tasks.UiRunnable;

import listeners.AwayAnimationListener;
import app.ads.ItemList;
import app.ads.NativeAdAdapter;
import app.ads.CompletionListener;
import app.ads.DialogButtonListener;
import app.ads.MainButtonListener;
import app.ads.NativeAdListener;
import app.ads.DialogShowListener;
import app.ads.PreparedListener;

import adsapi.AdLoaderBuilder;
import adsapi.AdLoaderHandle;
import adsapi.AdRequestData;
import adsapi.VideoConfig;

import adclient.RequestOptions;
import adclient.AdRequestParams;
import adclient.VideoOptions;

public class MainActivity extends Activity
{
	/* Variables BEGIN */
	public static MainActivity instance;

	// When set, sound effects are skipped
	public static boolean adsAllowed;

	public static int rotationRadius = 500; // Radius in pixels

	// Plate number chosen for the current stage
	public static int pendingBonus;

	public MalayalamTextView questionTextView, answerTextView1, answerTextView2, answerTextView3, answerTextView4;

	public Runnable pendingHideTask;

	public AdView adView;

	public LinearLayout adContainer = null;

	public boolean isPaused = false;
	public boolean isQuestionReady = false;

	public long lastInterstitialTime = 0L;

	public ArrayList answerList = null;
	public ArrayList answerTokensB = null;

	public boolean isAnswered = false;

	public int questionIndex2 = 0;

	public String currentTickSound = "time_ticks/speed_01";

	public final ArrayList tickList = new ArrayList<>();
	public final ArrayList correctAnswers = new ArrayList<>();

	// Sound variables - START
	public MediaPlayer sfxPlayer1 = null;
	public MediaPlayer extraSound1Player = null;
	public MediaPlayer effectPlayer = null;
	// Sound variables - END

	public boolean isAnimating = false; // Animation state flag
	public boolean backgroundAnimating = false;

	public final ArrayList pendingItems = new ArrayList<>();

	public int rotationIndex = 1;
	public int count;
	public int bonusCounter;
	public boolean isEnabled;
	public boolean isGameOverShown;
	public boolean gameWon;

	public final String appPackageName;

	public final ArrayList messageQueue;

	// Max time for each Question.
	public final int maxTimeSeconds;

	public Runnable timeoutTask;

	public int score;
	public int correctAnswer;
	public int stageIndex;
	public int questionIndex;
	public boolean isTimeUp;
	public boolean gameOver;
	public int difficultyLevel;

	public final int[] optionColors1;
	public final int[] optionColors2;
	public final int[] optionColors3;
	public final int[] optionColors4;
	public final int[] bonusColors;
	public final int[] bonusSoundIds;
	public final int[] rotationFrames7;
	public final int[] rightColors;

	// Has option X been selected
	public boolean answered1;
	public boolean answered2;
	public boolean answered3;
	public boolean answered4;

	public final ArrayList selectedAnswers; // Track user selections

	public Dialog exitDialog;

	public final ArrayList questionPool;

	public final int[] plateCounts;
	public final String prefsName;
	public final String[] prefKeys;

	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;

	public int topScore;
	public int savedScore;

	// Leader-board variables.
	public final String prefsFileName;
	public final String topScoreKey;
	public final String cupsKey;

	/* Variables END */

	public final void checkStageComplete()
	{
		questionIndex++;

		// If all questions in the current stage are finished
		if (questionIndex == ((ItemList) questionPool.get(stageIndex)).items.size())
		{
			showToast("End of Current Stage!");
			stageIndex++;
			updateStreakCounters(false);

			// If all stages are completed, the game is over.  End.
			if (stageIndex == questionPool.size())
			{
				gameOver = true;

				// Pending hide and timeout callbacks are cancelled so none of them runs after the
				// win dialog appears.
				QuizState.cancel(pendingHideTask);
				QuizState.cancel(timeoutTask);

				if (exitDialog != null)
					exitDialog.dismiss();

				updateStatusViews();

				Dialog dialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);
				dialog.setContentView(R.layout.you_win_dialog);

				// The win dialog can only be closed through its buttons.
				dialog.setCancelable(false);

				TextView scoreStatusTextView = (TextView) dialog.getWindow()
						.findViewById(R.id.youwin_score_status_textview);
				TextView playAgainTextView = (TextView) dialog.getWindow()
						.findViewById(R.id.youwin_play_again_button);
				TextView mainMenuTextView = (TextView) dialog.getWindow().findViewById(R.id.youwin_main_menu_button);
				TextView infoTextView = (TextView) dialog.getWindow().findViewById(R.id.youwin_social_scores_textview);

				scoreStatusTextView.setText("Local Top Score: " + topScore + "\nYour Score: " + score);

				playAgainTextView.setOnClickListener(new DialogButtonListener(this, dialog, 2));
				mainMenuTextView.setOnClickListener(new DialogButtonListener(this, dialog, 3));
				infoTextView.setOnClickListener(new MainButtonListener(this, 1));

				// One cup is added per completed game. Both values are handed to SocialActivity
				// and flagged as changed before the sign-in attempt.
				++savedScore;

				SocialActivity.yourScore = score;
				SocialActivity.yourCups = savedScore;
				SocialActivity.scoreChanged = true;
				SocialActivity.cupsChanged = true;

				signInIfOnline();

				dialog.show();

				scheduleSound(2000, "anumodanangal");

				// Disable further interaction

				gameOver = true;
				gameWon = true;
				return;
			} // end if(stageIndex == questionPool.size())

			else
			{
				showToast("Starting... Stage " + (stageIndex + 1));
				scheduleSound(5000, "audtha_stage");

				// The bonus for entering a stage equals stageIndex + 1. For example, entering
				// stage 3 (stageIndex 2) adds 3 points. A stageIndex above 9 gets no bonus, but
				// the bonus sound is still queued.
				switch (stageIndex)
				{
					case 1:
						score += 2;
						bonusCounter--;
						showBonusText("+2");
						break;
					case 2:
						score += 3;
						bonusCounter--;
						showBonusText("+3");
						break;
					case 3:
						score += 4;
						bonusCounter--;
						showBonusText("+4");
						break;
					case 4:
						score += 5;
						bonusCounter--;
						showBonusText("+5");
						break;
					case 5:
						score += 6;
						bonusCounter--;
						showBonusText("+6");
						break;
					case 6:
						score += 7;
						bonusCounter--;
						showBonusText("+7");
						break;
					case 7:
						score += 8;
						bonusCounter--;
						showBonusText("+8");
						break;
					case 8:
						score += 9;
						bonusCounter--;
						showBonusText("+9");
						break;
					case 9:
						score += 10;
						bonusCounter--;
						showBonusText("+10");
						break;
				}

				queueSound("bonus_01");

				// A new stage starts from its first question.
				questionIndex = 0;
			}

		} // end if (questionIndex == ((ItemList)
		// questionPool.get(stageIndex)).items.size())

		resetRoundState();
		startNextQuestion();
		isAnimating = true; // Enable animation for next question
	} // end checkStageComplete();

	public final void startNextQuestion()
	{

		stopExtraSounds();
		loadCurrentQuestion(); // Method to load the next question

		// The handle is kept so the timeout can be cancelled when the game ends. It is scheduled
		// only after the question is loaded.
		timeoutTask = QuizState
				.postDelayed(maxTimeSeconds, new NativeAdListener(this));
	}

	public final void cycleFrames()
	{

		// Each call applies one pattern and then advances to the next. difficultyLevel cycles
		// through 1 to 8. A value outside that range applies nothing but still advances, so 0
		// becomes 1.
		switch (difficultyLevel)
		{
			case 1:
				highlightWrongAnswer(optionColors1);
				break;
			case 2:
				highlightWrongAnswer(optionColors2);
				break;
			case 3:
				highlightWrongAnswer(optionColors3);
				break;
			case 4:
				highlightWrongAnswer(optionColors4);
				break;
			case 5:
				highlightWrongAnswer(bonusColors);
				break;
			case 6:
				highlightWrongAnswer(bonusSoundIds);
				break;
			case 7:
				highlightWrongAnswer(rotationFrames7);
				break;
			case 8:
				highlightWrongAnswer(rightColors);
				break;
		}

		difficultyLevel++;

		// Wrap around after the last pattern
		if (difficultyLevel > 8)
		{
			difficultyLevel = 1; // Reset to the start
		}
	}

	public final void animateAway(TextView textView)
	{
		stopTickSound();

		playSound2("throw_away_01");
		textView.setVisibility(View.INVISIBLE);

		// The four calls pivot at the four diagonal corners, each rotationRadius pixels from the
		// view's top-left. The index passed to the listener (0 to 3) matches the branch taken.
		if (rotationIndex == 1)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, -rotationRadius, -rotationRadius);
			anim.setDuration(700);
			// The view is hidden just before the animation starts, so the fill-after only affects
			// where it ends up.
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AwayAnimationListener(this, textView, 0));
		} else if (rotationIndex == 2)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, -rotationRadius, rotationRadius);
			anim.setDuration(700);
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AwayAnimationListener(this, textView, 1));
		} else if (rotationIndex == 3)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, rotationRadius, -rotationRadius);
			anim.setDuration(700);
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AwayAnimationListener(this, textView, 2));
		} else if (rotationIndex == 4)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, rotationRadius, rotationRadius);
			anim.setDuration(700);
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AwayAnimationListener(this, textView, 3));
		}

		// Successive thrown-away options rotate through pivots 1 to 4 and then wrap back to 1.
		rotationIndex++;
		if (rotationIndex > 4)
		{
			rotationIndex = 1;
		}
	}

	public final void highlightCorrect()
	{
		TextView correctView = null;
		// correctAnswer is zero-based, so 0 maps to textview_1. Any other value highlights
		// nothing.
		switch (correctAnswer)
		{
			case 0:
				correctView = (TextView) findViewById(R.id.textview_1);
				break;
			case 1:
				correctView = (TextView) findViewById(R.id.textview_2);
				break;
			case 2:
				correctView = (TextView) findViewById(R.id.textview_3);
				break;
			case 3:
				correctView = (TextView) findViewById(R.id.textview_4);
				break;
		}
		if (correctView != null)
		{
			setGreenBackground(correctView);
		}
	}

	public final void assignPlate(int stageIndex)
	{
		if (prefs == null)
		{
			prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		}
		// The stored value is a colon-separated list of plate numbers already used for this stage,
		// rebuilt and written back at the end of this method.
		String stringMemory = prefs.getString(prefKeys[stageIndex], "");

		int randomPlateNumber;
		ArrayList usedPlateList = new ArrayList();

		String[] values = stringMemory.split(":");
		for (int i = 0; i < values.length; i++)
		{
			usedPlateList.add(values[i]);
		}

		// If the assigned plate numbers are zero for the current stage
		if (values.length == 0)
		{
			Random random = new Random();
			// The result lies in 0 to plateCounts[stageIndex] - 1.
			randomPlateNumber = random.nextInt(plateCounts[stageIndex]); // Random plate below the stage's plate count

			// Assigning the value to global variable
			pendingBonus = randomPlateNumber;

			// Add the plate number to the list
			String strpn = String.valueOf(randomPlateNumber);
			usedPlateList.add(strpn);
		} // end (if(values.length == 0))
		else // There are already some consumed question list. Find a new one that is not in the
		// consumend list
		{
			Random random = new Random();
			randomPlateNumber = random.nextInt(plateCounts[stageIndex]); // Random plate below the stage's plate count

			// Once the stored list holds as many entries as the stage has plates, history is
			// dropped and the new list holds only the freshly drawn plate, so plates start
			// repeating in a new cycle.
			if (values.length >= plateCounts[stageIndex]) // All the plate value has been used. Clear and reset
			{
				// Assigning the value to global variable
				pendingBonus = randomPlateNumber;

				usedPlateList.clear();
				String strpn = String.valueOf(pendingBonus);
				usedPlateList.add(strpn);

				Log.e("MainActivity: ", "!!!!! Clearing Obfus Ints of Stage: " + (stageIndex + 1));
			} else
			{

				for (int i = 0; i < values.length; i++)
				{
					// Check random number is already used. if so, re-randomize the variable until it is un-used
					if (values[i].equals(String.valueOf(randomPlateNumber)))
					{
						Log.e("MainActivity: ",
								"Avoiding used Question plate of  Stage: " + (stageIndex + 1) + ", Plate number: "
										+ randomPlateNumber);

						// A clash draws a fresh number, and the check must then cover every stored
						// value again, not just the ones after the clash.
						randomPlateNumber = random.nextInt(plateCounts[stageIndex]);

						// Generate a new random number
						i = -1; // Restart the loop to check against all values again
					} // end if (values[i].equals(String.valueOf(randomPlateNumber)))
				} // end for (int i = 0; i < values.length; i++)
				pendingBonus = randomPlateNumber;
				String strpn = String.valueOf(pendingBonus);
				usedPlateList.add(strpn);
			} // end else

		} // end else

		// Every entry gets a trailing colon. For example, stored plates 3 and 7 plus a new plate 5
		// give "3:7:5:".
		int k;
		String strPlate = "";
		for (k = 0; k < usedPlateList.size(); k++)
		{
			strPlate = strPlate + usedPlateList.get(k) + ":";
		}
		if (prefsEditor == null)
			prefsEditor = prefs.edit();
		prefsEditor.putString(prefKeys[stageIndex], strPlate);
		// commit() writes synchronously, so the updated list is on disk before the next call reads
		// it.
		prefsEditor.commit();
		Log.e("MainActivity: ", "Stage: " + (stageIndex + 1) + " ObfuInt = " + pendingBonus);

	}

	public final void startBackgroundAnim()
	{
		// Start any animations and handle logic when answering correctly
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.anim_linear_layout);
		// Clearing the background first makes the frame animation be read fresh from the drawable
		// each time.
		linearLayout.setBackgroundResource(0); // Reset the background
		linearLayout.setBackgroundResource(R.drawable.drawable_anim_02);
		AnimationDrawable animation = (AnimationDrawable) linearLayout.getBackground();
		animation.start();

		backgroundAnimating = false; // Stop the animation after correct answer

		stopTickSound(); // Stop the ticking sound if it's playing
		playSound2("uttaram_shariyanu_02"); // Play the right-answer sound
		stopExtraSounds(); // Stop all sounds
	}

	public final void setGreenBackground(TextView tv)
	{

		tv.setBackground(getResources().getDrawable(R.drawable.green));
	}

	/* Loading Streaming Ads - START */
	public final void loadAds()
	{
		// Both lists are created together, only on the first load, and then kept for later loads.
		if (answerList == null)
		{
			answerList = new ArrayList();
			answerTokensB = new ArrayList();
		}
		AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adLoaderBuilder.forNativeAd(new NativeAdListener(this));
		adLoaderBuilder.withAdListener(new NativeAdAdapter(this, 1));
		VideoConfig videoConfigBuilder = new VideoConfig(0);
		// Native video ads are set to start muted and stay muted.
		videoConfigBuilder.keepMuted = true;
		videoConfigBuilder.startMuted = true;
		VideoConfig videoConfig = new VideoConfig(videoConfigBuilder);
		try
		{
			adLoaderBuilder.builderDelegate.setNativeAdOptions(
					new ch(4, false, -1, false, 1, new VideoOptions(videoConfig), false, 0, 0, false, 0));
		} catch (RemoteException e)
		{
			AdLog.warn("Failed to specify native ad options", e);
		}
		AdLoaderHandle adLoader = adLoaderBuilder.build();
		AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
		AdRequestParams adRequest = new AdRequestParams((RequestOptions) adRequestBuilder.options);
		try
		{
			adLoader.loaderDelegate.loadAds(x_2.b(adLoader.context, adRequest), 2);
		} catch (RemoteException e)
		{
			AdLog.error("Failed to load ads.", e);
		}
	}
	/* Loading Streaming Ads - END */

	public final void queueSound(String str)
	{
		messageQueue.add(str);
		playExtraSound2();
	}

	public final void scheduleSound(int resId, final String str)
	{
		QuizState.postDelayed(resId, new UiRunnable(this, 12, str));
	}

	public final void playSound2(String str)
	{

		Log.e("MainActivity: ", "playSound()");

		// While this flag is true, every sound effect is dropped before the player is touched.
		if (adsAllowed)
		{
			Log.e("MainActivity: ", "playSound().Bounced..!");
			return;
		}

		// A single player is created once and reused. Its listeners are attached only at creation.
		if (sfxPlayer1 == null)
		{
			sfxPlayer1 = new MediaPlayer();
			sfxPlayer1.setOnPreparedListener(new PreparedListener(this, 1));
			sfxPlayer1.setOnCompletionListener(new CompletionListener(this, 2));
		}

		try
		{
			// Sounds are read from assets as sounds/<name>.mp3. Any failure here returns early, so
			// prepareAsync is never called for a missing file.
			AssetFileDescriptor afd = getAssets().openFd("sounds/" + str + ".mp3");
			sfxPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		} catch (IllegalArgumentException e)
		{

			Log.e("HomeActivity: ", "Could play the media");
			e.printStackTrace();
			return;
		} catch (IllegalStateException e)
		{

			Log.e("HomeActivity: ", "Could play the media");
			e.printStackTrace();
			return;
		} catch (IOException e)
		{

			Log.e("HomeActivity: ", "Could play the media");
			e.printStackTrace();
			return;
		}

		try
		{
			// Preparation is asynchronous, so this call does not block the UI thread.
			sfxPlayer1.prepareAsync();
		} catch (IllegalStateException e)
		{

			Log.e("HomeActivity: ", "Could play the media - Ileegal State");
			e.printStackTrace();
		}


	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Log.e("MainActivity: ", "onCreate()");

		setContentView(R.layout.activity_main);
		instance = this;

		adContainer = (LinearLayout) findViewById(R.id.root_linearlayout);
		// The root layout's tag is published to QuizState before any question logic runs.
		QuizState.rootTag = (String) adContainer.getTag();
		adContainer.setKeepScreenOn(true);

		questionTextView = (MalayalamTextView) findViewById(R.id.textview_question);
		answerTextView1 = (MalayalamTextView) findViewById(R.id.textview_1);
		answerTextView2 = (MalayalamTextView) findViewById(R.id.textview_2);
		answerTextView3 = (MalayalamTextView) findViewById(R.id.textview_3);
		answerTextView4 = (MalayalamTextView) findViewById(R.id.textview_4);

		// The question and all four options start hidden.
		questionTextView.setVisibility(View.INVISIBLE);
		answerTextView1.setVisibility(View.INVISIBLE);
		answerTextView2.setVisibility(View.INVISIBLE);
		answerTextView3.setVisibility(View.INVISIBLE);
		answerTextView4.setVisibility(View.INVISIBLE);

		SharedPreferences aSet = getSharedPreferences(prefsFileName, MODE_PRIVATE);
		topScore = aSet.getInt(topScoreKey, 0);

		savedScore = aSet.getInt(cupsKey, 0);

		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.wooden_bar_002));

		// The license flag is read from preferences once per process and then cached in static
		// fields.
		if (!GoogleWalletMain.licenseChecked)
		{
			GoogleWalletMain.isLicensed = getSharedPreferences(
					"ns.licensed.pref", MODE_PRIVATE).getBoolean("ns.licensed.key", false);
			GoogleWalletMain.licenseChecked = true;
		}

		// Banner and ad loading happen only for unlicensed users. Any exception during ad setup is
		// caught, so the game still starts.
		if (!GoogleWalletMain.isLicensed)
		{
			try
			{
				adView = (AdView) findViewById(R.id.adview);
				adView.setVisibility(View.VISIBLE);

				AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
				AdRequestData adRequest = new AdRequestData(adRequestBuilder);
				adView.b(adRequest);

				prepareInterstitial2();
				loadAds();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		adsAllowed = false;
	} // END onCreate().

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// The exit dialog is built once and reused on later Back presses.
			if (exitDialog == null)
			{
				exitDialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);
				exitDialog
						.setContentView(R.layout.exit_dialog);
				exitDialog.setCancelable(true);
				TextView playAgainTextView = (TextView) exitDialog.getWindow()
						.findViewById(R.id.exitdialog_play_again_textview);
				TextView mainMenuTextView = (TextView) exitDialog.getWindow()
						.findViewById(R.id.exitdialog_main_menu_textview);

				playAgainTextView.setOnClickListener(new MainButtonListener(this, 2));

				mainMenuTextView.setOnClickListener(new MainButtonListener(this, 3));
				exitDialog.setOnShowListener(new DialogShowListener(this));
			}

			exitDialog.show();

			// Returning true consumes Back, so the activity is never finished directly by this
			// key.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		int itemId = item.getItemId();
		if (itemId == R.id.action_settings)
		{
			startActivity(new Intent(MainActivity.this,
					SettingsActivity.class));
			return true;
		} else if (itemId == R.id.action_about)
		{
			// An open exit dialog is dismissed before the About dialog is shown.
			if (exitDialog != null)
				exitDialog.dismiss();

			Dialog aboutDialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);
			aboutDialog.setContentView(R.layout.about);
			TextView loginTextView = (TextView) aboutDialog.getWindow().findViewById(R.id.about_content_textview);
			loginTextView.setText(Html.fromHtml(getString(R.string.about_cdata)));
			TextView okTextView = (TextView) aboutDialog.getWindow().findViewById(R.id.about_ok_textview);

			okTextView.setOnClickListener(new DialogButtonListener(this, aboutDialog, 4));
			aboutDialog.show();

			return true;
		} else if (itemId == R.id.action_share)
		{
			String text = getString(R.string.app_name) + "\n\n" + "An interactive Quiz Game" + "\n\n"
					+ "Play it now - FREE!" + "\nhttps://play.google.com/store/apps/details?id=" + appPackageName + "\n";

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
			startActivity(sharingIntent);
			return true;
		} else if (itemId == R.id.action_report_an_issue)
		{
			AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
			builderSingle.setTitle("Report an Issue");
			ArrayList<String> arrayList = new ArrayList<String>();
			arrayList.add("Report Wrong Answer");
			arrayList.add("Contact Developer");

			builderSingle.setItems(new String[]{arrayList.get(0), arrayList.get(1)}, new ContactClickListener(3, this));

			builderSingle.show();
			return true;
		} else
			return super.onOptionsItemSelected(item);

	}


	@Override
	public final void onRestart()
	{
		super.onRestart();

		Log.e("MainActivity: ", "onRestart()");

		// isTimeUp is set in onStop, so this branch runs only when the activity is returning from
		// the background.
		if (isTimeUp)
		{
			isTimeUp = false;
			startQuestionDelayTimer2();
			// The tick sound resumes only if it was actually playing when the activity stopped.
			if (isQuestionReady)
			{
				isQuestionReady = false;
				playExtraSound1(currentTickSound);
			}
		}
		if (effectPlayer != null)

			effectPlayer.setVolume(1, 1);

		isPaused = false;

		if (sfxPlayer1 != null)
		{
			sfxPlayer1.setVolume(1, 1);
		}

		if (exitDialog != null)
			exitDialog.dismiss();
		adsAllowed = false;

	}


	@Override
	public final void onStop()
	{
		super.onStop();

		Log.e("MainActivity: ", "onStop()");

		// Marks the stop so onRestart knows to restart the question timer.
		isTimeUp = true;

		if (extraSound1Player != null)
		{
			try
			{
				if (extraSound1Player.isPlaying())
				{
					// The playback position is saved before the player is released below, since it
					// cannot be read afterwards.
					isQuestionReady = true;

					questionIndex2 = extraSound1Player.getCurrentPosition();
					isAnswered = true;
				}
			} catch (IllegalStateException e)
			{
			}


			// The tick player is released and set to null, so a new one must be created after
			// restart.
			extraSound1Player.reset();
			extraSound1Player.release();
			extraSound1Player = null;
		}

		if (effectPlayer != null)
		{
			effectPlayer.setVolume(0, 0);
			effectPlayer.reset();
			effectPlayer.release();
			effectPlayer = null;
		}

		if (sfxPlayer1 != null)
		{
			// This player is muted rather than released. onRestart restores its volume.
			sfxPlayer1.setVolume(0, 0);
			isPaused = true;
		}

		// Cancel the pending task when the user takes the app to the background.
		if (pendingHideTask != null)
		{
			QuizState.cancel(pendingHideTask);
		}
	}

	public void onTextView1Clicked(View v)
	{
		// Only wrong picks set this flag. Choosing the same wrong option again just shows a toast,
		// while a correct pick moves straight on to the next round.
		if (answered1)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 0)
		{
			startBackgroundAnim();
			highlightCorrect();
			prepareNextRound();
		} else
		{
			answered1 = true;
			// Wrong selections are recorded in selectedAnswers by their zero-based option index.
			selectedAnswers.add(Integer.valueOf(0));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_1));
			advanceQuiz();
		}
	}

	public void onTextView2Clicked(View v)
	{
		if (answered2)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 1)
		{
			startBackgroundAnim();
			highlightCorrect();
			prepareNextRound();
		} else
		{
			answered2 = true;
			selectedAnswers.add(Integer.valueOf(1));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_2));
			advanceQuiz();
		}
	}

	public void onTextView3Clicked(View v)
	{
		if (answered3)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 2)
		{
			startBackgroundAnim();
			highlightCorrect();
			prepareNextRound();
		} else
		{
			answered3 = true;
			selectedAnswers.add(Integer.valueOf(2));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_3));
			advanceQuiz();
		}
	}

	public void onTextView4Clicked(View v)
	{
		if (answered4)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 3)
		{
			startBackgroundAnim();
			highlightCorrect();
			prepareNextRound();
		} else
		{
			answered4 = true;
			selectedAnswers.add(Integer.valueOf(3));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_4));
			advanceQuiz();
		}
	}


} // end MainActivity
