package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravadex.yunduoketang.AppTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;

public class CheckUtilTest extends AppTest {

    @Test
    public void emptyMeansNoContentOfAnyKind() {
        for (Object o : new Object[]{null, "", Collections.emptyList(), new HashMap<>(), new int[0], new JsonArray(), new JsonObject(), JsonNull.INSTANCE})
            assertTrue(String.valueOf(o), CheckUtil.isEmpty(o));
        for (Object o : new Object[]{" ", Collections.singletonList(1), Collections.singletonMap("k", "v"), new String[]{"a"}, 0, new Object()})
            assertTrue(String.valueOf(o), CheckUtil.isNotEmpty(o));
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", 0);
        assertFalse(CheckUtil.isEmpty(reply));
    }
}
