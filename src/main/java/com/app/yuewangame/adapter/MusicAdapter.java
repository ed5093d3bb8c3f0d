/*
 * Lists local Music entries in a RecyclerView, one row per song, with its album cover, name,
 * singer and formatted duration. The constructor initializes the shared AlbumCoverLoader with the
 * context before any bind asks it for covers. Tapping a row's add icon stamps the song with type
 * 2, the current user's id and the current time in seconds, passes it to MusicManager, and shows a
 * toast.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.controller.AppController;
import com.app.model.protocol.bean.Music;
import com.app.utils.AlbumCoverLoader;
import com.app.utils.MusicUtils;
import com.hi.sweet.main.R;
import com.io.agoralib.MusicManager;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter {

    //本地歌曲
    private List<Music> musics;
    //上下文
    private Context context;

    /**
     * The cover loader is a singleton, so calling init here before the first bind makes sure
     * getAlbumCover has a context to work with.
     */
    public MusicAdapter(List<Music> musics, Context context) {
        AlbumCoverLoader.getInstance().init(context);
        this.musics = musics;
        this.context = context;
    }

    /**
     * Swaps the list reference rather than copying it, then redraws every row; the new list must
     * not be null, since getItemCount reads its size.
     */
    public void setMusics(List<Music> musics) {
        this.musics = musics;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView without attaching it, so the row gets the parent's
        // layout parameters and RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_music, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return musics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
        final Music music = musics.get(position);
        //歌曲画像获取
        MusicUtils.getAlbumArt(musics.get(position).getAlbumId());
        // The cover is fetched on every bind, from the same singleton loader the constructor
        // initialized.
        Bitmap bitmap = AlbumCoverLoader.getInstance().getAlbumCover(music);

        musicViewHolder.albumImage.setImageBitmap(bitmap);
        // MusicUtils formats the raw duration value held by the Music entry before it is shown.
        musicViewHolder.durationText.setText(MusicUtils.formatDuration(music.getDuration()));
        musicViewHolder.nameText.setText(music.getName());
        musicViewHolder.singerText.setText(music.getSinger_name());
        musicViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        musicViewHolder.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The song object from the list is changed in place, so the row's entry carries
                // the new type, user id and time after the tap.
                music.setType(2);
                // The current user must be present when the icon is tapped, because its id is read
                // with no null check.
                music.setUser_id(AppController.getInstance().getCurrentUser().getId());
                // Milliseconds are divided down to whole seconds and cast to int, so
                // 1,000,000,000,500 ms is stored as 1,000,000,000.
                music.setDown_at((int) (System.currentTimeMillis()/1000));
                MusicManager.getInstance().addMusic(music);
                Toast.makeText(context,"歌曲添加完成",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * All child views are looked up once in the constructor, and onBindViewHolder only sets their
     * contents.
     */
    class MusicViewHolder extends RecyclerView.ViewHolder {

        //歌曲画像
        private ImageView albumImage, addImage;
        //歌曲名
        private TextView nameText;
        //歌手名
        private TextView singerText;
        //歌曲时长
        private TextView durationText;

        public MusicViewHolder(View itemView) {
            super(itemView);
            albumImage = (ImageView) itemView.findViewById(R.id.img_album);
            nameText = (TextView) itemView.findViewById(R.id.tv_music_name);
            singerText = (TextView) itemView.findViewById(R.id.tv_music_singger);
            durationText = (TextView) itemView.findViewById(R.id.tv_music_duration);
            addImage = (ImageView) itemView.findViewById(R.id.img_add);
        }
    }
}
