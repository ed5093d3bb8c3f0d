/*
 * A user's full profile answer, built on LoginRegistP, so it also carries id, app_id,
 * signaling_key, im_password and token. It adds identity and avatar urls, profile text, a voice
 * intro, follow counts, a room id, relation flags, segment and level data, album images and feeds.
 * Twelve fields have setters: avatar_file, sex, height, birthday, province_name, city_name,
 * voice_duration, room_id, nickname, monologue, voice_file_url and avatar_url. The rest stay as
 * received.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.AlbumB;
import com.app.model.protocol.bean.FeedsB;
import java.util.List;

public class UserDetailP extends LoginRegistP {
    /**
     * uid is its own field beside the id inherited from LoginRegistP; each has its own getter.
     */
    private int uid;
    private String nickname;
    private String avatar_url;
    private String avatar_small_url;
    private String avatar_file;
    /**
     * Starts at -1, not 0, so a sex that was never set reads -1 and can be told apart from 0.
     */
    private int sex = -1;
    private int age;
    private int height;
    private String birthday;
    private String province_name;
    private String city_name;
    private String monologue;
    private String voice_file_url;
    private int voice_duration;
    private int follow_num;
    private int followed_num;
    private int room_id;
    private boolean is_follow;
    private boolean is_friend;
    private String friend_note;
    private boolean certification_id;
    private boolean has_talent;
    private String union_name;
    private String segment;
    private String segment_text;
    private String segment_image_big_url;
    private String broadcaster_image_url;
    private List<String> medal_image_urls;
    /**
     * Held as a String, not as a number.
     */
    private String level_beat_percent;
    /**
     * Nothing here computes level progress; with experience 300 and next_level_experience 500,
     * dividing gives 60%.
     */
    private int experience;
    private int next_level_experience;
    private List<AlbumB> albums;
    /**
     * feed_num is its own count, and nothing here keeps it equal to feeds.size().
     */
    private int feed_num;
    private List<FeedsB> feeds;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    /**
     * avatar_file is set and read independently; nothing here derives it from avatar_url or
     * avatar_small_url.
     */
    public void setAvatar_file(String avatar_file) {
        this.avatar_file = avatar_file;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getMonologue() {
        return monologue;
    }

    public String getVoice_file_url() {
        return voice_file_url;
    }

    public int getVoice_duration() {
        return voice_duration;
    }

    public void setVoice_duration(int voice_duration) {
        this.voice_duration = voice_duration;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getFollowed_num() {
        return followed_num;
    }

    public int getRoom_id() {
        return room_id;
    }

    /**
     * Changes only this object's room_id; FRuntimeData's currentRoomId is a separate value.
     */
    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public String getFriend_note() {
        return friend_note;
    }

    public String getUnion_name() {
        return union_name;
    }

    public String getSegment() {
        return segment;
    }

    public String getSegment_text() {
        return segment_text;
    }

    public String getSegment_image_big_url() {
        return segment_image_big_url;
    }

    public String getBroadcaster_image_url() {
        return broadcaster_image_url;
    }

    public List<String> getMedal_image_urls() {
        return medal_image_urls;
    }

    public String getLevel_beat_percent() {
        return level_beat_percent;
    }

    public int getExperience() {
        return experience;
    }

    public int getNext_level_experience() {
        return next_level_experience;
    }

    public List<AlbumB> getAlbums() {
        return albums;
    }

    public int getFeed_num() {
        return feed_num;
    }

    public List<FeedsB> getFeeds() {
        return feeds;
    }

    public boolean isCertificationId() {
        return certification_id;
    }

    public boolean isHasTalent() {
        return has_talent;
    }

    /**
     * True only for a non-null, non-empty url: null and "" both give false, while a single space
     * counts as present.
     */
    public boolean isHaveVoiceUrl() {
        return voice_file_url != null && voice_file_url.length() > 0;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setMonologue(String monologue) {
        this.monologue = monologue;
    }

    /**
     * Setting null or "" turns isHaveVoiceUrl false, and voice_duration keeps whatever value it
     * had.
     */
    public void setVoice_file_url(String voice_file_url) {
        this.voice_file_url = voice_file_url;
    }

    public String getAvatar_file() {
        return avatar_file;
    }

    /**
     * Sets only avatar_url; avatar_small_url keeps its old value, so the two can then point at
     * different images.
     */
    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
