/*
 * Declares the server's endpoints as Retrofit calls, and Retrofits builds the one implementation
 * of this interface. Each method only returns an unstarted Call, so the caller chooses execute()
 * on a worker thread or enqueue() for a callback on the main thread. Replies typed String are
 * taken raw by the scalars converter, the bean types are parsed from JSON by Gson, and Void
 * discards the body.
 */
package com.api2data;

import com.api2data.greenbean.HolgaItem;
import com.api2data.greenbean.HolgaItemRelated;
import com.api2data.greenbean.HolgaResult;
import com.api2data.greenbean.UserId;
import com.api2data.nomalbean.AdSwitch;
import com.api2data.nomalbean.Setting;
import com.api2data.nomalbean.SubDetail;
import com.ixrovo.ui.wemedia.bean.WemediaInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The news server's API.
 */
public interface ApiService {

    /**
     * Query parameters are added to the URL in declaration order, and a String argument that is
     * null is left out of the URL.
     */
    @GET("user/id")
    Call<UserId> getUserId(@Query("uid") String uid, @Query("did") String did, @Query("os") String os,
                           @Query("version") String version, @Query("lang") String lang);

    @GET("user/langmode")
    Call<Void> langmode(@Query("uid") String uid, @Query("lang") String lang, @Query("mode") String mode);

    @GET("config")
    Call<String> getConfig(@Query("uid") String uid, @Query("lang") String lang);

    @GET("switch/ad")
    Call<AdSwitch> getAdSwitch();

    @GET("switch/live")
    Call<Setting> getliveswitch();

    @FormUrlEncoded
    @POST("push/token")
    Call<String> sendToken(@Field("uid") String uid, @Field("token") String token, @Field("topics") String topics);

    @GET("push/receipt")
    Call<String> getPushRec(@Query("tid") String tid, @Query("uid") String uid, @Query("type") String type);

    /**
     * cid, ver, page, size and count are ints, so they are always sent, while any String parameter
     * that is null is dropped.
     */
    @GET("news/list")
    Call<HolgaResult> getHolgadata(@Query("screen") String screen, @Query("act") String act, @Query("uid") String uid,
                                   @Query("cid") int cid, @Query("ver") int ver, @Query("page") int page,
                                   @Query("size") int size, @Query("count") int count, @Query("did") String did,
                                   @Query("lang") String lang, @Query("from") String from);

    /**
     * PushActivity passes here the tids that a push carried in its "extras".
     */
    @GET("news/detail")
    Call<HolgaItem> getNewsDetail(@Query("tids") String tids, @Query("uid") String uid);

    /**
     * Related articles are asked for by the article's uuid, not by its tids.
     */
    @GET("news/related")
    Call<List<HolgaItemRelated>> getRelated(@Query("uuid") String uuid, @Query("uid") String uid);

    @GET("wemedia/list")
    Call<List<WemediaInfo>> getWemediaList(@Query("uid") String uid);

    @GET("wemedia/news")
    Call<List<SubDetail>> getWemediaNews(@Query("sid") String sid, @Query("uid") String uid);

    /**
     * follow and unfollow take the same two fields, and PushActivity picks one of them by a
     * boolean.
     */
    @FormUrlEncoded
    @POST("wemedia/follow")
    Call<String> follow(@Field("uid") String uid, @Field("sid") String sid);

    @FormUrlEncoded
    @POST("wemedia/unfollow")
    Call<String> unfollow(@Field("uid") String uid, @Field("sid") String sid);

    /**
     * An empty instagram is still sent, as an empty value.
     */
    @FormUrlEncoded
    @POST("wemedia/join")
    Call<String> joinWemedia(@Field("uid") String uid, @Field("facebook") String facebook, @Field("name") String name,
                             @Field("email") String email, @Field("whatsapp") String whatsapp,
                             @Field("instagram") String instagram);
}
