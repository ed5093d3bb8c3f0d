/*
 * One feed post: a String id, text content, a voice_file_url, and feed_images as AlbumB, so each
 * image has the same id, full and small urls as an album entry.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.bean.AlbumB;
import java.util.List;

public class FeedsB {
    private String id;
    private String content;
    private String voice_file_url;
    private List<AlbumB> feed_images;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getVoice_file_url() {
        return voice_file_url;
    }

    public List<AlbumB> getFeed_images() {
        return feed_images;
    }
}
