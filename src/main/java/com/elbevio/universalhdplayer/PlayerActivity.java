/*
 * Plays one video picked from parallel path and name lists passed in the launching intent, and
 * lets the user share that file. onCreate reads the lists and index, sets up the player view's
 * background, aspect ratio, top bar and title, and starts playback. The share button calls
 * ShareVideo, which turns the same path into a content URI through a FileProvider and opens a
 * chooser. Both methods rely on position pointing at the same entry in videopath and videoname.
 */
package com.elbevio.universalhdplayer;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import tcking.github.com.giraffeplayer2.VideoView;

public class PlayerActivity extends AppCompatActivity {

    VideoView player;
    TextView app_video_title;

    ArrayList<String> videopath;
    ArrayList<String> videoname;

    /**
     * Index into both lists; it is 0 when the intent carries no position extra.
     */
    int position;

    /**
     * Must match the authority the FileProvider is registered under, or getUriForFile throws an
     * IllegalArgumentException.
     */
    String authority = "com.elbevio.universalhdplayer.myfileprovider";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        videopath=new ArrayList<String>();
        videoname=new ArrayList<String>();

        Intent intent = getIntent();

        // Replaces the empty lists created above; entry i of name_list is shown as the title for
        // entry i of path_list.
        videopath = intent.getStringArrayListExtra("path_list");
        videoname = intent.getStringArrayListExtra("name_list");
        position = intent.getIntExtra("position", 0);
        player = findViewById(R.id.video_view);

        player.getVideoInfo().setBgColor(Color.BLACK);
        player.getVideoInfo().setAspectRatio(0);
        player.getVideoInfo().setShowTopBar(true);
        player.getVideoInfo().setTitle(videoname.get(position));
        app_video_title=findViewById(R.id.app_video_title);
        app_video_title.setText(videoname.get(position));

        player.setVideoPath(videopath.get(position)).getPlayer().start();
        findViewById(R.id.ivShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareVideo();
            }
        });
    }

    void ShareVideo() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "Video");

        Uri uri = FileProvider.getUriForFile(getApplicationContext(), authority, new File(videopath.get(position)));
        // Lets the receiving app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, "#PhotoSlideGram");

        startActivity(Intent.createChooser(share, getResources().getString(R.string.share)));
    }
}
