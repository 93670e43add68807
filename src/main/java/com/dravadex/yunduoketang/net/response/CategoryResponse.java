/*
 * Adds the category list to the flag and msg passed up to BasicResponse.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.CategoryBean;

import java.util.List;

/**
 * The course-package category tree under data.
 */
public class CategoryResponse extends BasicResponse {
    /**
     * Each element can nest further levels through CategoryBean's nextLeve list.
     */
    private List<CategoryBean> data;

    public CategoryResponse(int flag, String msg, List<CategoryBean> data) {
        super(flag, msg);
        this.data = data;
    }

    public List<CategoryBean> getData() {
        return data;
    }
}
