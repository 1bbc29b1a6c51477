/*
 * Declares payment form POSTs that each also send token, sign, client_id and timespan and return
 * raw BaseJson, so callers read Info without a declared type. makeCzOrder sends money and mt as
 * ints, notifyPayment posts out_trade_no with an int total_fee, getPayCode sends only the four
 * auth fields, and unifiedCzOrder posts the order ID.
 */
package com.elrira.education.online.mvp.model.api;

import com.elrira.education.online.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * In unifiedCzOrder the Java parameter payOrderId goes out under the form key orderId, so only the
 * annotation name decides what the server receives.
 */
public interface PaymentApi {
    /**
     * 制造支付，统一下单
     *
     * @param mt    支付类型
     */
    @FormUrlEncoded
    @POST("/User/MakeCzOrder")
    Observable<BaseJson> makeCzOrder(@Field("money") int money, @Field("mt") int mt,
                                     @Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);

    /**
     * 支付宝支付结果通知
     */
    @FormUrlEncoded
    @POST("/alipay/notifyUrl")
    Observable<BaseJson> notifyPayment(@Field("out_trade_no") String out_trade_no, @Field("total_fee") int total_fee
            , @Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);


    /**
     * 获取 Code
     */
    @FormUrlEncoded
    @POST("/User/GetCode")
    Observable<BaseJson> getPayCode(@Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);

    /**
     * 微信统一下单
     *
     * @param payOrderId 支付ID
     */
    @FormUrlEncoded
    @POST("/wxpay/unified_cz_order")
    Observable<BaseJson> unifiedCzOrder(@Field("orderId") String payOrderId, @Field("token") String token, @Field("sign") String sign
            , @Field("client_id") String client_id, @Field("timespan") String timespan);
}
