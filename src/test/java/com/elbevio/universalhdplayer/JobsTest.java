/*
 * Robolectric tests of the app flow. The first test idles the main looper to 2900 ms and checks
 * that the splash is still open, then idles 100 ms more and expects it to have started
 * MainActivity and finished. The second test puts a fake media provider behind the query and feeds
 * MainActivity empty, mixed and granted permission results. It then taps the second row and starts
 * PlayerActivity from the resulting intent. Finally it checks the title and path and reads the
 * shared file back through the share intent.
 */
package com.elbevio.universalhdplayer;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.*;
import android.net.Uri;
import android.os.*;
import androidx.core.content.FileProvider;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void launchOpensMainAfterThreeSeconds() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(".MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void browsePlayAndShare() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "b");
        // The single byte 7 is what the share check at the end reads back.
        new FileOutputStream(video).write(7);
        // Registered under the "media" authority, so MainActivity's MediaStore query reaches this
        // cursor. Its rows follow the requested columns (path, then name).
        ShadowContentResolver.registerProviderInternal("media", new FileProvider() {
            public Cursor query(Uri u, String[] columns, String w, String[] a, String o) {
                return new MatrixCursor(columns) {{
                    addRow(new Object[]{"/a", "a"});
                    addRow(new Object[]{video.getPath(), "b"});
                }};
            }
        });
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Neither an empty result array nor a mixed grant may fill the list, as the count of 0
        // below confirms.
        main.onRequestPermissionsResult(1, asked, new int[0]);
        main.onRequestPermissionsResult(1, asked, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals(0, main.list.getCount());
        main.onRequestPermissionsResult(1, asked, new int[]{PERMISSION_GRANTED});
        // Position 1 selects row "b", whose path is the real file written above.
        main.list.performItemClick(null, 1, 1);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(".PlayerActivity", play.getComponent().getShortClassName());

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        assertEquals("b", player.app_video_title.getText().toString());
        // The playing field is set by the VideoView stub's start, so this confirms start was
        // called with the chosen path.
        assertEquals(video.getPath(), player.player.playing);
        player.findViewById(R.id.ivShare).performClick();
        // The share intent is wrapped in a chooser, and the actual send intent sits in
        // EXTRA_INTENT.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(7, player.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)).read());
    }
}
