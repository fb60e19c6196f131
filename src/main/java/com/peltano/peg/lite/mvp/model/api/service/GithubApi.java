/*
 * Describes GitHub's user listing endpoint as a Retrofit service, returning users as an RxJava
 * Observable paged by since and per_page.
 */
package com.peltano.peg.lite.mvp.model.api.service;

import com.peltano.peg.lite.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface GithubApi {

    /**
     * Header sent with listUsers, asking GitHub for its v3 JSON representation.
     */
    String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";

    /**
     * GitHub 查看用户 API
     * @param since 起始位置
     * @param per_page 每页显示项目数
     */
    @GET("/users")
    @Headers(ACCEPT_HEADER)
    Observable<List<User>> listUsers(@Query("since")int since, @Query("per_page") int per_page);
}
