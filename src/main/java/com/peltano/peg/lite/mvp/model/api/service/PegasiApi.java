/*
 * Declares the app's backend endpoints as a Retrofit service, and each call returns an RxJava
 * Observable that makes its HTTP request when subscribed. Most calls take a RequestBody that the
 * caller builds and wrap their payload in BaseResponse. queryUserQuestion and every retimer call
 * except cancelPlan instead return their entity at the top level. Uploads send lists of multipart
 * parts, and queryQsTemplate sends one form field. The SMS code, email code, city list and cancel
 * calls carry their values as URL query parameters, and every path starts with the shared version
 * prefix.
 */
package com.peltano.peg.lite.mvp.model.api.service;

import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;
import com.peltano.peg.lite.mvp.model.entity.FaqData;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerData;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerInfo;
import com.peltano.peg.lite.mvp.model.entity.SleepQuestData;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import com.peltano.peg.lite.mvp.model.entity.UserPictureInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.AddGlassPlanInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.jetLag.JetLagCity;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnalyseConclusion;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionInfoData;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * ================================================
 * 网络请求接口
 *
 * ================================================
 */
public interface PegasiApi {

    /**
     * Base address for this service. Every path below begins with "/", and Retrofit resolves such
     * a path against the host root, so any path segment added to this base is left out of
     * requests.
     */
    String baseUrl = System.getProperty("api.base.url", "https://api.vendor.example");
    /**
     * Version segment placed in front of every endpoint path in this interface. It must stay a
     * compile-time constant because Java annotation values accept only constant expressions. It
     * must also keep its leading slash and have no trailing one: for isBinded, "/v25" +
     * "/glass/is-binded" gives "/v25/glass/is-binded", while a trailing slash would double the
     * slash in each path. Changing the value moves all endpoints at once, so an endpoint that
     * needs another version has to write out its own path.
     */
    String apiPrefix = "/v25";

    /**
     * 查看眼镜绑定状态
     */
    @POST(apiPrefix + "/glass/is-binded")
    Observable<BaseResponse<BindPegasiData>> isBinded(@Body RequestBody requestBody);

    /**
     * 上传设备使用数据
     */
    @POST(apiPrefix + "/glass/uploadRecordList")
    Observable<BaseResponse> uploadRecordList(@Body RequestBody requestBody);

    /**
     * 获取方案详情
     */
    @POST(apiPrefix + "/scheme/scheme-detail")
    Observable<BaseResponse<SchemeDetailsDate>> getSchemeDetail(@Body RequestBody requestBody);

    /**
     * 标记方案已使用
     */
    @POST(apiPrefix + "/scheme/markSchemeUsed")
    Observable<BaseResponse> markSchemeUsed(@Body RequestBody requestBody);

    /**
     * 获取方案
     */
    @POST(apiPrefix + "/scheme/get-scheme")
    Observable<BaseResponse<NewSchemeData>> getScheme(@Body RequestBody requestBody);

    /**
     * 获取短信验证码
     */
    @GET(apiPrefix + "/account/get-sms-code")
    Observable<BaseResponse> getSmsCode(@Query("phone") String phone);

    /**
     * 上传头像
     */
    @Multipart
    @POST(apiPrefix + "/account/upload-picture")
    Observable<BaseResponse<UserPictureInfo>> uploadPicture(@Part List<MultipartBody.Part> files);

    /**
     * 注册账号
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/account/register")
    Observable<BaseResponse<LoginData>> register(@Body RequestBody requestBody);


    /**
     * 修改密码
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/account/update-password")
    Observable<BaseResponse> updatePassword(@Body RequestBody requestBody);


    /**
     * 用户登录
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/account/login")
    Observable<BaseResponse<LoginData>> login(@Body RequestBody requestBody);

    /**
     * 修改用户信息
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/account/update-info")
    Observable<BaseResponse<LoginData>> updateInfo(@Body RequestBody requestBody);


    /**
     * 邮箱验证码
     *
     * @return BaseResponse
     */
    @GET(apiPrefix + "/account/get-email-code")
    Observable<BaseResponse> getEmailCode(@Query("eamil") String email);

    /**
     * ConnectAccount登录
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/account/connectLogin")
    Observable<BaseResponse<LoginData>> connectLogin(@Body RequestBody requestBody);


    /**
     * SmsCode登录
     */
    @POST(apiPrefix + "/account/sms-code-login")
    Observable<BaseResponse<LoginData>> smsCodeLogin(@Body RequestBody requestBody);


    /**
     * 提交用户问题
     */
    @Multipart
    @POST(apiPrefix + "/common/submit-user-question")
    Observable<BaseResponse> submitUserQuestion(@Part List<MultipartBody.Part> files);


    /**
     * 检查token过期
     */
    @POST(apiPrefix + "/account/check-token-expire")
    Observable<BaseResponse> checkTokenExpire(@Body RequestBody requestBody);

    /**
     * 查询问题模板
     *
     * @return BaseResponse
     */
    @FormUrlEncoded
    @POST(apiPrefix + "/common/query-qs-template")
    Observable<BaseResponse<QuestionInfoData>> queryQsTemplate(@Field("tempalateId") String tempalateId);

    /**
     * 提交睡眠诊断问卷
     */
    @POST(apiPrefix + "/common/add-questionnaire")
    Observable<BaseResponse<SleepQuestData>> addQuestionnaire(@Body RequestBody requestBody);


    /**
     * 查询是否有新消息
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/has-new-msg")
    Observable<BaseResponse<UnreadMessageData>> hasNewMsg(@Body RequestBody requestBody);

    /**
     * 获取消息列表
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/query-msg")
    Observable<BaseResponse<AllMessageData>> queryMsg(@Body RequestBody requestBody);

    /**
     * 通过id获取消息内容
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/query-msg-by-msgId")
    Observable<BaseResponse<MessageData>> queryMsgById(@Body RequestBody requestBody);


    /**
     * 获取常见问题列表
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/query-faq")
    Observable<BaseResponse<List<FaqData>>> queryFaq(@Body RequestBody requestBody);

    /**
     * 根据消息类型,将消息置为已读
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/read-msg-type")
    Observable<BaseResponse> readMsgType(@Body RequestBody requestBody);


    /**
     * 读取消息
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/read-msg")
    Observable<BaseResponse> readMsg(@Body RequestBody requestBody);


    /**
     * 删除认证消息
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/remove-auth")
    Observable<BaseResponse> removeAuth(@Body RequestBody requestBody);


    /**
     * 查询用户提交的问题
     */
    @POST(apiPrefix + "/common/query-user-question")
    Observable<QuestionAnswerInfo> queryUserQuestion(@Body RequestBody requestBody);

    /**
     * 获取问题和答案列表
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/query-faq-answer")
    Observable<BaseResponse<QuestionAnswerData>> queryFaqAnswer(@Body RequestBody requestBody);

    /**
     * 请求问题模板答案
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/common/add-qs-template")
    Observable<BaseResponse<QuestionAnalyseConclusion>> addQsTemplate(@Body RequestBody requestBody);

    /**
     * 添加眼镜方案
     */
    @POST(apiPrefix + "/retimer/add-glass-plan")
    Observable<AddGlassPlanInfo> addGlassPlan(@Body RequestBody body);

    /**
     * 获取设备提醒
     */
    @POST(apiPrefix + "/retimer/reminder")
    Observable<RetimerReminderResult> fetchReminder(@Body RequestBody body);

    /**
     * 查询计时活动
     */
    @POST(apiPrefix + "/retimer/query-timer-active")
    Observable<CityTimeActive> queryTimerActive(@Body RequestBody body);

    /**
     * Like queryUserQuestion, addGlassPlan, fetchReminder, queryTimerActive and queryPlan, this
     * call returns its entity directly rather than inside BaseResponse. The response body must
     * therefore match JetLagCity at the top level, and no BaseResponse handling applies to it.
     * language is sent as a GET query parameter; Retrofit leaves a null value out of the URL.
     */
    @GET(apiPrefix + "/retimer/query-city-list")
    Observable<JetLagCity> queryCityList(@Query("language") String language);

    /**
     * 查询眼镜方案
     */
    @POST(apiPrefix + "/retimer/query-plan")
    Observable<CityTimeActive> queryPlan(@Body RequestBody body);

    /**
     * 取消方案
     */
    @POST(apiPrefix + "/retimer/cancel-plan")
    Observable<BaseResponse> cancelPlan(@Query("planId") String planId);

    /**
     * 绑定眼镜
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/glass/bindPegasi")
    Observable<BaseResponse<BindPegasiData>> bindPegasi(@Body RequestBody requestBody);

    /**
     * 绑定申请
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/glass/bind-ask")
    Observable<BaseResponse> bindAsk(@Body RequestBody requestBody);

    /**
     * 删除绑定
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/glass/del-bind")
    Observable<BaseResponse> deleteBind(@Body RequestBody requestBody);

    /**
     * 同意绑定
     *
     * @return BaseResponse
     */
    @POST(apiPrefix + "/glass/agree-bind-ask")
    Observable<BaseResponse> agreeBindAsk(@Body RequestBody requestBody);

}
