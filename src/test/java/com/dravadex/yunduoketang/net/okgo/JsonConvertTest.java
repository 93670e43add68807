/*
 * Checks that JsonConvert turns each kind of server reply wrapper into its bean. Every call goes
 * through NetManager.getDataAgain, so the Response is ready to convert. ask() handles generic
 * types through a TypeToken, while plain response classes are passed directly. A single JsonObject
 * is reused and grows from call to call: first the token, then classTypeId, then login fields.
 * Each later request therefore also carries every property added before it.
 */
package com.dravadex.yunduoketang.net.okgo;

import static org.junit.Assert.assertEquals;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.NetMessageUtil;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.CategoryResponse;
import com.dravadex.yunduoketang.net.response.LoginResponse;
import com.dravadex.yunduoketang.net.response.VideoListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.util.Setting;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class JsonConvertTest extends AppTest {

    private static <T> T ask(String path, JsonObject json, TypeToken<T> type) throws Throwable {
        // The anonymous TypeToken subclass keeps the generic arguments that erasure would drop, so
        // JsonConvert receives the full parameterized type.
        return new JsonConvert<T>(type.getType()).convertResponse(NetManager.getDataAgain(UrlList.getApiUrl(path), json));
    }

    @Test
    public void repliesOfEachWrapperBecomeTheirBeans() throws Throwable {
        // The stub company id is stored before the token is requested and before any request body
        // is built.
        Setting.getInstance(YunApplation.context).setCompanyId(122803);
        YunduoApiResult<String> token = new JsonConvert<YunduoApiResult<String>>(new TypeToken<YunduoApiResult<String>>() {}.getType())
                .convertResponse(NetManager.getSyncUserToken());
        assertEquals(NetMessageUtil.FLAG_SUCCEE, token.getFlag());
        JsonObject json = BasicBean.newInstance(YunApplation.context);
        json.addProperty("token", token.getData());

        // Response classes that are not generic go to JsonConvert as plain Class objects.
        CategoryResponse categories = new JsonConvert<>(CategoryResponse.class)
                .convertResponse(NetManager.getDataAgain(UrlList.getApiUrl("coursePackage/queryCategory"), json));
        // The expected name comes from the first category's nextLeve list, second entry.
        assertEquals("编程", categories.getData().get(0).getNextLeve().get(1).getName());
        YunduoApiListResult<CourseNewBean> courses = ask("course/queryCourseNew", json, new TypeToken<YunduoApiListResult<CourseNewBean>>() {});
        assertEquals("Excel 办公实战", courses.getData().get(0).getName());
        json.addProperty("classTypeId", 1);
        VideoListResult<VideoCourseBean> videos = ask("course/queryCourseVideoListNew", json, new TypeToken<VideoListResult<VideoCourseBean>>() {});
        assertEquals(3, videos.getData().get(1).getLectures().size());
        // The image host equals ROOT_URL minus its trailing "/appApi/".
        assertEquals(UrlList.ROOT_URL, videos.getImgHost() + "/appApi/");

        json.addProperty("mobile", "student");
        json.addProperty("password", "wrong");
        LoginResponse login = new JsonConvert<>(LoginResponse.class)
                .convertResponse(NetManager.getDataAgain(UrlList.getApiUrl("user/login"), json));
        // A failed login still converts without throwing; flag 1 and the message carry the
        // failure.
        assertEquals(1, login.getFlag());
        assertEquals("账号或密码错误", login.getMsg());
        json.addProperty("companyId", 122803);
        json.addProperty("userId", 1001);
        // A sign that does not match this device makes the server report the user's token as
        // abandoned.
        json.addProperty("sign", "of another phone");
        YunduoApiResult<String> elsewhere = ask("company/getUserToken", json, new TypeToken<YunduoApiResult<String>>() {});
        assertEquals(NetMessageUtil.FLAG_TOKEN_USER_ABANDONED, elsewhere.getFlag());
    }
}
