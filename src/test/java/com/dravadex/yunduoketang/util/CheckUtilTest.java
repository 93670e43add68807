/*
 * Fixes what CheckUtil.isEmpty and isNotEmpty treat as empty across strings, collections, maps,
 * arrays, JsonNull and Gson containers.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertTrue;

import com.dravadex.yunduoketang.AppTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;

public class CheckUtilTest extends AppTest {

    /** A JSON array or object counts as there even when empty: SubjectService uploads a new user's rows after an empty reply. */
    @Test
    public void emptyMeansNoContentButAJsonContainerIsNeverEmpty() {
        // null, the empty string, an empty collection, an empty map, a zero-length array and
        // JsonNull all count as empty.
        for (Object o : new Object[]{null, "", Collections.emptyList(), new HashMap<>(), new int[0], JsonNull.INSTANCE})
            assertTrue(String.valueOf(o), CheckUtil.isEmpty(o));
        // A blank string, the number 0 and a plain Object count as present, so isEmpty does not
        // trim strings or look at numeric values.
        for (Object o : new Object[]{" ", Collections.singletonList(1), Collections.singletonMap("k", "v"), new String[]{"a"}, 0, new Object(), new JsonArray(), new JsonObject()})
            assertTrue(String.valueOf(o), CheckUtil.isNotEmpty(o));
    }
}
