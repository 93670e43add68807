/*
 * Drives the checkout screen for one order. It either loads an existing order or first creates one
 * from the commodity data in the bundle, checks whether that order has a protocol, fetches the
 * payment page data and passes each server result back to the activity that owns this presenter.
 * From that data it builds the sorted list of payment methods and the coupon, balance and points
 * rows, and checks each coupon choice against the order's pay price. Paying posts the chosen
 * method and discounts, then goes to the WeChat SDK, to the activity's Alipay path, or straight to
 * the result screen. Each server reply is a JSON envelope whose flag 0 means success.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.AppCreateOrderBean;
import com.dravadex.yunduoketang.net.response.bean.AppUnionPayBean;
import com.dravadex.yunduoketang.net.response.bean.CheckHasProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.GetProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.pay.WeixinPay;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.PayResultNewActivity;
import com.dravadex.yunduoketang.view.bean.AppPayNewBean;
import com.dravadex.yunduoketang.view.bean.MyCouponBean;
import com.dravadex.yunduoketang.view.bean.PayFavourableInfoBean;
import com.dravadex.yunduoketang.view.typeEnum.CouponTypeEnum;
import com.dravadex.yunduoketang.view.typeEnum.PayTypeInfoEnum;
import com.dravadex.yunduoketang.view.widget.PayFavourableView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PayNewPresenter {
    /**
     * The activity that owns this presenter. It holds the shared state (order id, page data,
     * selected pay type, chosen discounts) that the methods below read back, and it is also the
     * context for every request, toast and intent.
     */
    private PayNewActivity activity;
    NetManager mNetManager;
    public PayNewPresenter(PayNewActivity mPayNewActivity, NetManager mNetManager) {
        this.activity = mPayNewActivity;
        this.mNetManager = mNetManager;
    }
    /**
     * Stays -1 until setFlag is called. Its only use is to be forwarded as the FLAG extra when the
     * result page opens.
     */
    int flag=-1;
    /*
      给flag赋值
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    //check该订单是否有协议
    public void payOrdercheckHasProtocal(int orderId) {
        // Asks the server whether the order has a protocol. Flag 0 passes the returned data to the
        // activity. Any other flag shows the server message and closes the screen. A transport
        // error does not close the screen; it calls hasProtocalToNext with null, so the activity
        // must handle a missing bean.
        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("id", orderId);

        mNetManager.getApiDataFirstNet("payOrder/checkHasProtocal", param).
                subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        YunduoApiResult<CheckHasProtocalBean> apiResult = JsonUtil.json2Bean(
                                data.body(),
                                new TypeToken<YunduoApiResult<CheckHasProtocalBean>>() {
                                }
                        );
                        if (apiResult.getFlag() == 0) {
                            activity.hasProtocalToNext(apiResult.getData());
                        } else {
                            ToastUtil.showStringToast(activity, apiResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        activity.hasProtocalToNext(null);
                    }
                });
    }
    /**
     * Picks one way to start checkout from the bundle, in a fixed order of priority. An existing
     * orderId wins and skips order creation. After that come a positive points count, a positive
     * balance top-up, a member type with a member id, and finally a commodity id. For example,
     * orderId -1 with key_integralnum 50 creates an INTEGRAL order with integralNum "50". If none
     * of these match, no request is sent and the screen stays unloaded.
     */
    public void checkAndGenPayType(Bundle bundle) {
        //获取订单id
        int orderId = BundleUtil.getIntFormBundle(bundle, "orderId", -1);
        //商品Id
        String comId = BundleUtil.getStringFormBundle(bundle, "comId");
        int packageId = BundleUtil.getIntFormBundle(bundle, Common.PAY_KEY_PACKAGEID, -1);
        int stageId = BundleUtil.getIntFormBundle(bundle, Common.PAY_KEY_STAGEID, -1);
        String memberTyep = BundleUtil.getStringFormBundle(bundle, Common.PAY_KEY_MEMBERTYPE);
        int memberId = BundleUtil.getIntFormBundle(bundle, Common.PAY_KEY_MEMBERID, -1);

        int integralNum = BundleUtil.getIntFormBundle(bundle, "key_integralnum", -1);
        int yuer = BundleUtil.getIntFormBundle(bundle, "key_cost", -1);

        Map<String, String> param = new HashMap<>();
        param.put("token", Setting.getInstance(activity).getToken());
        param.put("userId", "" + Setting.getInstance(activity).getUserId());

        if (orderId != -1) {
            orderedPay(orderId);
        } else if (integralNum > 0) {
            param.put("integralNum", "" + integralNum);
            param.put("commodityType", "INTEGRAL");
            createAppOrder(param);
        } else if (yuer > 0) {
            param.put("rechargeNum", "" + yuer);
            param.put("commodityType", "YUER");
            createAppOrder(param);
        }else if (CheckUtil.isNotEmpty(memberTyep) && memberId != -1) {
            param.put("commodityId", "" + memberId);
            param.put("commodityType", "MEMBER");
            param.put("memberType", memberTyep);
            createAppOrder(param);
        } else if (CheckUtil.isNotEmpty(comId)) {
            param.put("commodityId", comId);
                if (packageId != -1) {
                param.put("commodityType", "COMMODITY_PACKAGE");
                if (stageId != -1) {
                    param.put("stageId", "" + stageId);
                }
            } else {
                param.put("commodityType", "COMMODITY_CLASS");
            }
            createAppOrder(param);
        }

    }
    /**
     * 订单支付的总入口
     *
     * @param orderId
     */
    public void orderedPay(int orderId) {
        // The order id is stored on the activity first because later steps read it from there. The
        // protocol check and the order info request then run in parallel, and each reports back to
        // the activity on its own.
        activity.setMOrderId(orderId);
        payOrdercheckHasProtocal(orderId);
        orderInfo(orderId, false, true);
    }
    /**
     * When requestNetData is false, the page data already cached on the activity is shown again
     * without a request. This path needs a prior successful load. Both flags are passed through
     * unchanged to showOrderInfo.
     */
    public void orderInfo(int orderId, boolean isUserLocalConfig, boolean requestNetData) {
        if (!requestNetData) {
            activity.showOrderInfo(activity.getMAppPayNewBean(), isUserLocalConfig, requestNetData);
            return;
        }

        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("userId", Setting.getInstance(activity).getUserId());

        String url = UrlList.getPayorderApppaynew("" + orderId);
        mNetManager.postApiDataWithAllUrl(url, param, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        YunduoApiResult<AppPayNewBean> apiResult = JsonUtil.json2Bean(
                                data.body(),
                                new TypeToken<YunduoApiResult<AppPayNewBean>>() {
                                }
                        );
                        // Flag 0 with empty data changes nothing on screen. Flag 10 goes straight
                        // to the result page with code 1000, the same code that a successful
                        // WeChat payment produces. Any other flag, or a transport error, closes
                        // the screen.
                        if (apiResult.getFlag() == 0) {
                            AppPayNewBean appPayNewBean = apiResult.getData();
                            if (CheckUtil.isNotEmpty(appPayNewBean)) {
                                activity.showOrderInfo(appPayNewBean, isUserLocalConfig, requestNetData);
                            }
                        } else if (apiResult.getFlag() == 10) {
                            toPayResultPage(1000);
                        } else {
                            activity.noticeError(apiResult.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        super.onHandleError(t);
                        activity.finish();
                    }
                });
    }

    /**
     * Posts the final payment with the chosen method and discounts. The pay type string is turned
     * into its enum before the request because the callback needs it to choose the SDK.
     */
    public void appUnionPay(final boolean isZeroPay, int orderId, String payType,
                            Set<String> couponsCodes, double usedIntegral, double rechargeValue) {
        JsonObject param = getAppUnionPayParams(payType, couponsCodes, usedIntegral, rechargeValue);
        final PayTypeInfoEnum payTypeEnum = PayTypeInfoEnum.getTypeEnumByName(payType);

        String url = getAppUnionPayUrl(orderId);
        mNetManager.postApiDataWithAllUrl(url, param, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        YunduoApiResult<AppUnionPayBean> apiResult = JsonUtil.json2Bean(
                                data.body(),
                                new TypeToken<YunduoApiResult<AppUnionPayBean>>() {
                                }
                        );
                        // On flag 0, a zero-amount payment needs no SDK and goes directly to the
                        // success result (1000). Otherwise WECHAT starts the WeChat SDK and ALIPAY
                        // hands the data to the activity. Any other pay type does nothing after
                        // the server accepts it.
                        if (apiResult.getFlag() == 0) {
                            if (isZeroPay) {
                                toPayResultPage(1000);
                                return;
                            }
                            switch (payTypeEnum) {
                                case WECHAT:
                                    toWXPay(apiResult.getData());
                                    break;
                                case ALIPAY:
                                    activity.toZfbPay(apiResult.getData());
                                    break;
                            }
                        } else if (apiResult.getFlag() == 10) {
                            toPayResultPage(1000);
                        } else {
                            activity.noticeError(apiResult.getMsg());
                        }
                    }
                });
    }



    /**
     * Builds the payment body. Token, user id and payType are always sent. Coupons, points and
     * balance are added only when present or positive, so zero values are left out entirely.
     */
    public JsonObject getAppUnionPayParams(String payType, Set<String> couponsCodes, double usedIntegral, double rechargeValue) {
        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("userId", Setting.getInstance(activity).getUserId());

        param.addProperty("payType", payType);

        if (CheckUtil.isNotEmpty(couponsCodes)) {
            // The coupon codes are joined with commas and the trailing comma is removed. For
            // example, {A, B} becomes "A,B," and then "A,B". The code order follows the set's
            // iteration order, not the order of selection.
            StringBuffer codes = new StringBuffer();
            for (String code : couponsCodes) {
                codes.append(code + ",");
            }
            String paascode = codes.toString();
            paascode = paascode.substring(0, codes.length() - 1);
            param.addProperty("couponCodes", paascode);
        }

        // Amounts are sent as strings built from doubles, so 20 points is sent as "20.0".
        if (usedIntegral > 0) {
            param.addProperty("usedIntegral", "" + usedIntegral);
        }

        if (rechargeValue > 0) {
            param.addProperty("recharge", "" + rechargeValue);
        }
        return param;
    }

    /**
     * The payment endpoint carries the order id in its path, built by UrlList from the id as a
     * string.
     */
    public String getAppUnionPayUrl(int orderId) {
        return UrlList.getPaymentAppUnionPay("" + orderId);
    }


    /**
     * 创建订单,会员，充值，积分
     *
     * @param param 下单参数
     */
    private void createAppOrder(Map<String, String> param) {
        // Creates a new order for a member plan, top-up, points or commodity purchase. On success
        // it feeds the new order's id into orderedPay, so new and existing orders load through the
        // same path. A failed flag only shows the message and does not close the screen.
        mNetManager.postApiData("payOrder/createAppOrder", param)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        YunduoApiResult<AppCreateOrderBean> apiResult =
                                JsonUtil.json2Bean(data.body(), new TypeToken<YunduoApiResult<AppCreateOrderBean>>() {});
                        if (apiResult.getFlag() == 0) {
                            AppCreateOrderBean appCreateOrderResultBean = apiResult.getData();
                            if (CheckUtil.isNotEmpty(appCreateOrderResultBean)) {
                                OrderBean order = appCreateOrderResultBean.getOrder();
                                orderedPay(order.getId());
                            }
                        } else {
                            activity.noticeError(apiResult.getMsg());
                        }
                    }
                });

    }




    /**
     * Fetches whether the user has agreed to the protocol for this product and order. The type
     * argument is not sent to the server; it is handed back unchanged to isAgreeProtocol together
     * with the agree value.
     */
    public void getProtocol(long protocolId, int cloudTypeId,String refType,long refId,final int type) {

        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("schoolId", Setting.getInstance(activity).getSchoolId());
        param.addProperty("userId", Setting.getInstance(activity).getUserId());
        param.addProperty("protocolId", protocolId);
        param.addProperty("productId", cloudTypeId);
        param.addProperty("productType", refType);
        param.addProperty("orderId", refId);

        mNetManager.getApiDataFirstNet("course/getSignProtocol", param)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        YunduoApiResult<GetProtocalBean> apiResult = JsonUtil.json2Bean(
                                data.body(),
                                new TypeToken<YunduoApiResult<GetProtocalBean>>() {
                                }
                        );
                        if (apiResult.getFlag() == 0) {
                            GetProtocalBean bean = apiResult.getData();
                            activity.isAgreeProtocol(bean.getAgree(),type);

                        } else {
                            activity.noticeError(apiResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 初始化支付方式集合
     *
     * @param appPayNewBean
     * @return
     */
    public List<PayTypeInfoEnum> initPayTypeInfoList(AppPayNewBean appPayNewBean) {
        // Turns the server's supported pay type names into enums, sorted in ascending order of
        // their sortby value. When there is no data or no supported type, the buy button is
        // disabled and dimmed to half opacity and an empty list is returned.
        List<PayTypeInfoEnum> list = new ArrayList<>();
        if (CheckUtil.isEmpty(appPayNewBean) || CheckUtil.isEmpty(appPayNewBean.getPayTypeSupportList())) {
            activity.getTv_buy().setEnabled(false);
            activity.getTv_buy().setAlpha(0.5f);
            return list;
        }
        for (String payType : appPayNewBean.getPayTypeSupportList()) {
            list.add(PayTypeInfoEnum.getTypeEnumByName(payType));
        }
        Collections.sort(list, new Comparator<PayTypeInfoEnum>() {
            @Override
            public int compare(PayTypeInfoEnum payTypeInfoEnum, PayTypeInfoEnum t1) {
                return payTypeInfoEnum.getSortby() - t1.getSortby();
            }
        });

//        默认选中订单的支付方式
        if (CheckUtil.isEmpty(activity.getSelectPayTypeInfoBean())) {
            OrderBean order = appPayNewBean.getPayOrder();
            if (CheckUtil.isNotEmpty(order) && CheckUtil.isNotEmpty(order.getPayType())) {
                PayTypeInfoEnum payType = PayTypeInfoEnum.getTypeEnumByName(order.getPayType());
                int selectCurrent = 0;
                for (int i = 0; i < list.size(); i++) {
                    PayTypeInfoEnum enumP = list.get(i);
                    if (payType == enumP) {
                        selectCurrent = i;
                        break;
                    }
                }
                activity.changeCanBuy(list.get(selectCurrent), selectCurrent);
            } else {
                activity.changeCanBuy(list.get(0), 0);
            }
        }
        return list;
    }

    /**
     * 初始化优惠集合
     *
     * @param appPayNewBean
     * @param changeSelect  是否是改变了选择状态
     * @param payfavourview
     * @return
     */
    public List<PayFavourableInfoBean> initPayFavourableInfoBeanList(
            AppPayNewBean appPayNewBean, boolean changeSelect, PayFavourableView payfavourview) {
        // Builds up to three discount rows in a fixed order: coupons (type 1000), balance (1001)
        // and points (1002). Each row appears only when its server flag is true. Each row label
        // picks its text in this order: the user's current choice when changeSelect is set, then
        // the amount already stored on the order, then the amount available, and finally a gray
        // zero.
        List<PayFavourableInfoBean> list = new ArrayList<>();
        if (CheckUtil.isEmpty(appPayNewBean)) {
            return list;
        }
        OrderBean payOrder = appPayNewBean.getPayOrder();
        //优惠券卡项信息,仅在CouponsOpenFlag为true时显示
        if (CheckUtil.isNotEmpty(appPayNewBean.getCouponsOpenFlag()) && appPayNewBean.getCouponsOpenFlag()) {
            SpanUtils couponsspan = new SpanUtils();
            if (changeSelect && CheckUtil.isNotEmpty(payfavourview.getSelectPayFavourableBeanList())) {
                couponsspan.append("已选择").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12))
                        .append("" + payfavourview.getSelectPayFavourableBeanList().size())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append("张").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12));
            } else if (CheckUtil.isNotEmpty(payOrder.getCouponCode())) {
                String couponscode = payOrder.getCouponCode();
                String[] split = couponscode.split(",");
                Set<String> strings = new HashSet<>();
                if (CheckUtil.isNotEmpty(split)) {
                    for (int i = 0; i < split.length; i++) {
                        strings.add(split[i]);
                    }
                }
                payfavourview.setSelectPayFavourableBeanList(strings);
                couponsspan.append("已选择").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12))
                        .append("" + strings.size())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append("张").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12));

            } else {
                List<MyCouponBean.DataBean> allowUsedCoupons = appPayNewBean.getAllowUsedCoupons();
                if (CheckUtil.isNotEmpty(allowUsedCoupons)) {
                    couponsspan.append("" + allowUsedCoupons.size())
                            .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                            .append("张可用").setForegroundColor(activity.getResources().getColor(R.color.black)).setFontSize(SizeUtils.sp2px(12));
                } else {
                    couponsspan.append("0张可用").setForegroundColor(activity.getResources().getColor(R.color.gray_four)).setFontSize(SizeUtils.sp2px(12));
                }
            }
            PayFavourableInfoBean favourableInfoBean = new PayFavourableInfoBean();
            favourableInfoBean.setType(1000);
            favourableInfoBean.setName("优惠劵");
            favourableInfoBean.setSpCoupon(couponsspan.create());
            list.add(favourableInfoBean);
        }

        //余额信息,仅在RechargeUseFlag为true时显示
        if (CheckUtil.isNotEmpty(appPayNewBean.getRechargeUseFlag()) && appPayNewBean.getRechargeUseFlag()) {
            SpanUtils rechargespan = new SpanUtils();
            if (changeSelect && payfavourview.getSelectPayCoupon() > 0) {
                rechargespan.append("已用").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12))
                        .append("" + payfavourview.getSelectPayCoupon())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append("元").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12));

            } else if (payOrder.getUsedRecharge() > 0) {
                payfavourview.setSelectPayCoupon(payOrder.getUsedRecharge());
                rechargespan.append("已用").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12))
                        .append("" + payOrder.getUsedRecharge())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append("元").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12));
            } else if (appPayNewBean.getRechargeNum() > 0) {
                rechargespan.append("" + appPayNewBean.getRechargeNum())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append("元可用").setForegroundColor(activity.getResources().getColor(R.color.black)).setFontSize(SizeUtils.sp2px(12));
            } else {
                rechargespan.append("0元可用").setForegroundColor(activity.getResources().getColor(R.color.gray_four)).setFontSize(SizeUtils.sp2px(12));
            }
            PayFavourableInfoBean favourableInfoBean = new PayFavourableInfoBean();
            favourableInfoBean.setType(1001);
            favourableInfoBean.setName("余额");
            favourableInfoBean.setSpCoupon(rechargespan.create());
            list.add(favourableInfoBean);

        }
        //积分信息,仅在IntegralUseFlag为true时显示
        if (CheckUtil.isNotEmpty(appPayNewBean.getIntegralUseFlag()) && appPayNewBean.getIntegralUseFlag()) {
            SpanUtils integralspan = new SpanUtils();
            String integralName = CommonUtil.getIntegralName();
            if (changeSelect && payfavourview.getSelectPayIntegral() > 0) {
                integralspan.append("已用").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12))
                        .append("" + payfavourview.getSelectPayIntegral())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append(integralName).setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12));

            } else if (payOrder.getIntegralUsed() > 0) {
                payfavourview.setSelectPayIntegral(payOrder.getIntegralUsed());
                integralspan.append("已用").setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12))
                        .append("" + payOrder.getIntegralUsed())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append(integralName).setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12));
            } else if (appPayNewBean.getIntegralNum() > 0) {
                // The available points are cast to int for display, so 12.7 is shown as 12.
                integralspan.append("" + (int) appPayNewBean.getIntegralNum())
                        .setForegroundColor(CommonUtil.getColor(R.color.blue)).setFontSize(SizeUtils.sp2px(12)).setBold()
                        .append(integralName + "可用").setForegroundColor(activity.getResources().getColor(R.color.black)).setFontSize(SizeUtils.sp2px(12));
            } else {
                integralspan.append("0" + integralName + "可用").setForegroundColor(activity.getResources().getColor(R.color.gray_four)).setFontSize(SizeUtils.sp2px(12));
            }
            PayFavourableInfoBean favourableInfoBean = new PayFavourableInfoBean();
            favourableInfoBean.setType(1002);
            favourableInfoBean.setName(integralName);
            favourableInfoBean.setSpCoupon(integralspan.create());
            list.add(favourableInfoBean);
        }
        return list;
    }

    /**
     * Starts the WeChat SDK payment with the server's payment data. The result arrives through
     * iwxapiEventHandler, not through a return value.
     */
    public void toWXPay(AppUnionPayBean appUnionPayBean) {
        WeixinPay weixinPay = new WeixinPay(activity, appUnionPayBean, iwxapiEventHandler);
        weixinPay.pay();
    }

    /**
     * 微信付款结果Callback
     */
    IWXAPIEventHandler iwxapiEventHandler = new IWXAPIEventHandler() {
        // This handler is created together with the presenter and passed to each WeixinPay.
        // Incoming requests are ignored; only responses are used.
        @Override
        public void onReq(BaseReq baseReq) {

        }

        // Only payment responses are acted on. errCode 0 leads to result code 1000, and any other
        // code leads to 1001. A null response or another response type leaves the screen open.
        @Override
        public void onResp(BaseResp baseResp) {
            if (!CheckUtil.isEmpty(baseResp)) {
                // 5: 微信支付的回调类型
                if (baseResp.getType() == 5) {
                    Logger.d("weixin BaseResper rCode" + baseResp.errCode);
                    if (baseResp.errCode != 0) {
                        toPayResultPage(1001);
                    } else {
                        toPayResultPage(1000);
                    }
                }
            }
        }
    };

    /**
     * Builds an Alipay payment link for the given order with the pay type fixed to ZFB. The token
     * is URL-encoded first. If the encoding call throws, the raw token is used instead.
     */
    @NonNull
    public String getAliPayUrl(OrderBean currentOrder) {
        //根据请求得到支付宝付款链接的地址

        Map<String, String> params = new HashMap<>();
        String token = Setting.getInstance(activity).getToken();

        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("orderId", "" + currentOrder.getId());
        params.put("paytype", "ZFB");
        params.put("token", token);
        String url = UrlList.ROOT_URL +
                "payOrder/sdkpay" + "?" + CommonUtil.getUrlParamsByStrMap(params);
        return url;
    }

    /**
     * Opens the result screen with the result code, whether the user came from an order, and the
     * flag field, then closes checkout. Any caller therefore ends this screen.
     */
    public void toPayResultPage(int result) {

        Intent intent = new Intent(activity, PayResultNewActivity.class);
        intent.putExtra(PayResultNewActivity.KEY_RESULT, result);
        intent.putExtra(PayResultNewActivity.KEY_ISFROMORDER, activity.isFromOrder());
        intent.putExtra(PayResultNewActivity.FLAG, flag);
        Log.e("商品id----", flag + "");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 是否满足选择的条件
     */
    public boolean isValideForCouponsCanSelectWithPrice(boolean isSelect,Set<String> currentUsedCouponsCode, MyCouponBean.DataBean data) {
        // Runs the coupon checks in order and shows the toast for the first one that fails. When
        // selecting, the same-type check also runs. When the flag is false, that check is skipped,
        // but the amount-over-price and minimum-value checks still apply.
        if (isSelect){
            if (!isCouponsCanSelect(data)) {
                ToastUtil.showStringToast(activity,"该优惠券减免金额大于支付金额");
                return false;
            }
            if (!isCouponsCanSelectWithType(currentUsedCouponsCode, data)) {
                ToastUtil.showStringToast(activity,"相同类型的优惠券只能用一张");
                return false;
            }
            if (!isCouponsCanSelectWithPrice(data)) {
                ToastUtil.showStringToast(activity,"优惠券减免金额必须大于0.01元");
                return  false;
            }
        }else {
            if (!isCouponsCanSelect(data)) {
                ToastUtil.showStringToast(activity,"该优惠券减免金额大于支付金额");
                return false;
            }
            if (!isCouponsCanSelectWithPrice(data)) {
                ToastUtil.showStringToast(activity,"优惠券减免金额必须大于0.01元");
                return  false;
            }
        }
        return true;
    }


    /**
     * When couponsUseWay is 0, any coupon passes this check. Otherwise a coupon is rejected if any
     * currently used coupon has the same useWay type, which allows one coupon per type.
     */
    public boolean isCouponsCanSelectWithType(Set<String> currentUsedCouponsCode, MyCouponBean.DataBean data) {
        OrderBean mCurrentOrder = activity.getMAppPayNewBean().getPayOrder();
        //跟已选的分类相同
        CouponTypeEnum couponTypeEnum = CouponTypeEnum.getTypeEnumByType(data.getUseWay());
        if (activity.getMAppPayNewBean().getCouponsUseWay() != 0) {
            boolean isSameType = false;
            List<MyCouponBean.DataBean> beans = activity.getCouponBeanByCode(currentUsedCouponsCode);
            for (MyCouponBean.DataBean dataBean : beans) {
                CouponTypeEnum couponTypeEnum1 = CouponTypeEnum.getTypeEnumByType(dataBean.getUseWay());
                if (couponTypeEnum1 == couponTypeEnum) {
                    isSameType = true;
                    break;
                }
            }
            return (!isSameType);
        }
        return true;
    }

    /**
     * Computes the value the coupon is checked against and requires it to be at least 0.01. Cash
     * and OKBUY coupons use their cash amount and CUT coupons use their threshold cut amount.
     * DISCOUNT uses the discounted price: a pay price of 200 with discountNum 8 gives 160. A type
     * that matches no case leaves the value at 0 and fails.
     */
    public boolean isCouponsCanSelectWithPrice(MyCouponBean.DataBean data) {
        double orderPrice = 0;
        OrderBean mCurrentOrder = activity.getMAppPayNewBean().getPayOrder();
        CouponTypeEnum couponTypeEnum = CouponTypeEnum.getTypeEnumByType(data.getUseWay());
        switch (couponTypeEnum) {
            case OKBUY:
            case CASH:
                orderPrice = data.getInsCashNum();
                break;
            case CUT:
                orderPrice = data.getOverCutNum();
                break;
            case DISCOUNT:
                orderPrice = mCurrentOrder.getPayPrice() * data.getDiscountNum() / 10.0;
                break;
        }
        if (orderPrice < 0.01) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks that the coupon, together with the balance and points already applied, does not go
     * above the pay price. A total exactly equal to the price passes. For DISCOUNT the reduction
     * is used: a price of 200 with discountNum 8 gives 200×2/10 = 40.
     */
    public boolean isCouponsCanSelect(MyCouponBean.DataBean data) {
        double orderPrice = 0;
        OrderBean mCurrentOrder = activity.getMAppPayNewBean().getPayOrder();
        CouponTypeEnum couponTypeEnum = CouponTypeEnum.getTypeEnumByType(data.getUseWay());
        switch (couponTypeEnum) {
            case OKBUY:
            case CASH:
                orderPrice = data.getInsCashNum();
                break;
            case CUT:
                orderPrice = data.getOverCutNum();
                break;
            case DISCOUNT:
                orderPrice = mCurrentOrder.getPayPrice() * (10 - data.getDiscountNum()) / 10.0;
                break;
        }
        double integralAndRecharge = activity.getRechargeValue() + activity.getIntegralValue();
        // With couponsUseWay 0, only this coupon's reduction is added to balance and points. For
        // example, price 100, balance 30, points 20 and a cash coupon of 60 gives 110, so the
        // coupon is rejected.
        if (activity.getMAppPayNewBean().getCouponsUseWay() == 0) {
            if ((integralAndRecharge + orderPrice) > mCurrentOrder.getPayPrice()) {
                return false;
            } else {
                return true;
            }
        } else {
            // Otherwise the total for all selected coupons plus this one is asked from the
            // activity. The selection is copied into a new set so that adding the candidate does
            // not change the view's own selection.
            Set<String> currentPayFavourableBeanList = activity.getPayfavourableview().getSelectPayFavourableBeanList();
            Set<String> sets = new HashSet<>();
            sets.addAll(currentPayFavourableBeanList);
            sets.add(data.getCode());
            double payFavourableAllValue = activity.getPayFavourableListAllValue(sets);
            if ((integralAndRecharge+payFavourableAllValue)>mCurrentOrder.getPayPrice()){
                return false;
            }
        }
        return true;
    }

}
