/*
 * Random selection helpers, each creating a fresh java.util.Random per call.
 */
package com.dravadex.yunduoketang.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 生成随机数
 *
 */

public class RandomDataUtil {

    /**
     * 生成指定个数的不重复的list
     * @param data 数据源
     * @param count 生成个数
     */
    public static <T> List<T> generateRandomDataNoRepeat(List<T> data, Integer count) {
        // When the list is shorter than count, the same list object is returned with no sampling.
        if (data.size() < count) {
            return data;
        }
        Random random = new Random();
        List<Integer> index = new ArrayList<>();
        List<T> newData = new ArrayList<>();
        for(int i = 0; i < count; i++) {
            int randomNum=random.nextInt(data.size());
            // Duplicate indexes are redrawn by stepping i back, so the loop ends only after count
            // distinct picks. When count equals the size, the last picks can take many redraws.
            if(!index.contains(randomNum)) {
                index.add(randomNum);
                newData.add(data.get(randomNum));
            } else {
                i--;
            }
        }
        return newData;
    }

    /**
     * 生成小于num的随机数
     */
    public static int generateRandomNumber(int num) {
        Random random=new Random();
        // num must be positive, or Random.nextInt throws IllegalArgumentException.
        return random.nextInt(num);
    }
}
