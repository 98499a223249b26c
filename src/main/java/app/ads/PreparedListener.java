/*
 * Starts a MediaPlayer once it has finished preparing, with the kind choosing which player it
 * serves and which sound setting controls it. Kinds 0, 1 and 2 serve MainActivity's effectPlayer,
 * sfxPlayer1 and extraSound1Player and do nothing while MainActivity.soundsMuted is set. Any other
 * kind serves HomeActivity's music player. The activity is cast according to the kind, so a
 * listener must be built with the matching activity type.
 */
package app.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;

import com.gallenex.malayalam.islamic.quiz.HomeActivity;
import com.gallenex.malayalam.islamic.quiz.MainActivity;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
  public final int kind;
  public final Activity activity;

  public PreparedListener(Activity activity, int i){
    this.kind = i;
    this.activity = activity;
  }

  @Override
public void onPrepared(MediaPlayer mp) {
        switch (this.kind) {
        case 0:{
            float volume;
            MediaPlayer player;
            // While soundsMuted is set, prepared players are left unstarted.
            if (!MainActivity.soundsMuted) {
                if (!HomeActivity.extraSoundsEnabled) {
                    player = ((MainActivity)this.activity).effectPlayer;
                    volume = 0.0F;
                } else {
                    player = ((MainActivity)this.activity).effectPlayer;
                    volume = 1.0F;
                }

                player.setVolume(volume, volume);
                ((MainActivity)this.activity).effectPlayer.start();
            }}
        break;
        case 1:{
        Log.e("MainActivity: ", "onPrepared()");
            float volume;
            MediaPlayer player;
            if (!MainActivity.soundsMuted) {
                if (!HomeActivity.quizEventSoundsEnabled) {
                    player = ((MainActivity)this.activity).sfxPlayer1;
                    volume = 0.0F;
                } else {
                    player = ((MainActivity)this.activity).sfxPlayer1;
                    volume = 1.0F;
                }

                player.setVolume(volume, volume);
                ((MainActivity)this.activity).sfxPlayer1.start();
            }}
        break;
        case 2:{
        Log.e("MainActivity: ", "onPrepared()");
            float volume;
            MediaPlayer player;
            if (!MainActivity.soundsMuted) {
                MainActivity mainActivity = (MainActivity)this.activity;
                // Resume from the position saved before the player was reset
                if (mainActivity.seekPending) {
                    mainActivity.seekPending = false;
                    mainActivity.extraSound1Player.seekTo(mainActivity.seekPosition);
                }
                if (!HomeActivity.timeTickerSoundsEnabled) {
                    player = mainActivity.extraSound1Player;
                    volume = 0.0F;
                } else {
                    player = mainActivity.extraSound1Player;
                    volume = 1.0F;
                }

                player.setVolume(volume, volume);
                mainActivity.extraSound1Player.start();
            }}
        break;
        default:{
            // For HomeActivity, musicPrepared is recorded even when ambient sounds are off, but
            // the music starts only when ambientSoundsEnabled is set. While musicSuppressed is
            // set, neither step happens.
            if (!HomeActivity.musicSuppressed) {
                HomeActivity homeActivity = (HomeActivity)this.activity;
                homeActivity.musicPrepared = true;
                if (HomeActivity.ambientSoundsEnabled) {
                    homeActivity.musicPlayer.start();
                }
            }}
        }
    }
}
