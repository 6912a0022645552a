/*
 * Plays and stops the device's default ringtone through one lazily built shared instance. A flag
 * guards both methods, so repeated calls to either are ignored.
 */
package au.com.prirevio.businessapp.data;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Plays the ringing sound of an incoming Prirevio Now call, and stops it when the call is
 * answered, rejected or cancelled. One instance per process; it uses the device's default ringtone.
 */
public class SoundPoolManager {

    /**
     * Built on the first getInstance call; any context passed to later calls is ignored.
     */
    private static SoundPoolManager instance;

    private final Ringtone ringtone;
    /**
     * Tracks only calls made through this class, so a second playRinging before stopRinging does
     * nothing.
     */
    private boolean playing = false;

    private SoundPoolManager(Context context) {
        // Only the application context is kept, so the singleton never holds an activity. A null
        // ringtone turns both methods into no-ops.
        ringtone = RingtoneManager.getRingtone(context.getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null) {
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
        }
    }

    public static synchronized SoundPoolManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPoolManager(context);
        }
        return instance;
    }

    public void playRinging() {
        if (ringtone != null && !playing) {
            ringtone.play();
            playing = true;
        }
    }

    public void stopRinging() {
        if (ringtone != null && playing) {
            ringtone.stop();
            playing = false;
        }
    }
}
