/*
 * Lists the device's videos from the media store and opens the player on the one tapped. onCreate
 * shows a bare ListView, wires its clicks to start PlayerActivity, then asks for storage read
 * access. The permission callback fills two parallel lists (paths and display names) from a single
 * cursor and only then sets the adapter. Until that happens the list has no rows, so no click can
 * send lists that are still empty.
 */
package com.elbevio.universalhdplayer;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Video.Media;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    ListView list;
    ArrayList<String> videopath = new ArrayList<>();
    ArrayList<String> videoname = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(list = new ListView(this));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both lists, because the adapter shows videoname and
                // videopath was filled row for row alongside it.
                startActivity(new Intent(MainActivity.this, PlayerActivity.class).putExtra("position", position)
                        .putStringArrayListExtra("path_list", videopath).putStringArrayListExtra("name_list", videoname));
            }
        });
        // Request code 1. The answer arrives in onRequestPermissionsResult, which does not check
        // the code.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtil.verifyPermissions(grantResults)) {
            // The projection order fixes the column indexes used below: 0 is the file path and 1
            // is the display name.
            Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
                    new String[]{Media.DATA, Media.DISPLAY_NAME}, null, null, null);
            while (cursor.moveToNext()) {
                // Both lists are appended together so that index i names and locates the same
                // video. They are never cleared, so a second accepted callback appends every row
                // again.
                videopath.add(cursor.getString(0));
                videoname.add(cursor.getString(1));
            }
            cursor.close();
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, videoname));
        }
    }
}
