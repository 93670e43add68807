/*
 * Carries the data for one main page response as a set of lists, maps and scalars, each marked
 * @Expose and read and written through plain getter and setter pairs. No method copies or checks
 * anything: getters hand back the stored collection itself and setters keep the reference passed
 * in, so a caller changing a returned list changes this bean. Several fields share an element
 * type: four lists hold CourseBean, two hold CoursePackageBean and two hold CourseItemListBean.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

public class MainPageBean {

    public ArrayList<CourseModuleListBean> getCourseModuleList() {
        return courseModuleList;
    }

    public void setCourseModuleList(ArrayList<CourseModuleListBean> courseModuleList) {
        this.courseModuleList = courseModuleList;
    }

    @Expose
    private Map<String,String> alias;
    /**
     * A primitive int, so a missing key leaves 0 rather than null, and an absent value cannot be
     * told apart from an explicit 0.
     */
    @Expose
    private int displayClassification;
    @Expose
    private String templateStyle;
    /**
     * Collection fields stay null, not empty, when never set, so callers must check for null
     * before iterating.
     */
    @Expose
    private ArrayList<QuestionsBean> questions;
    @Expose
    private ArrayList<CourseBean> course;
    @Expose
    private ArrayList<CoursePackageBean> recomClassPackage;
    @Expose
    private ArrayList<NewsListBean> newsList;
    /**
     * Both maps are typed String to String, so Gson reads primitive values such as numbers as
     * their text, while an object or array value makes parsing fail.
     */
    @Expose
    private Map<String,String> sequences;
    @Expose
    private String imagePrefix;
    @Expose
    private ArrayList<TeacherBean> teachers;
    @Expose
    private ArrayList<CoursePackageBean> classPackage;
    /**
     * vipCourse, recomCourse and hotCourse hold the same CourseBean type as course, so nothing in
     * the type tells these lists apart; only the key they came from does.
     */
    @Expose
    private ArrayList<CourseBean> vipCourse;
    @Expose
    private ArrayList<CourseBean> recomCourse;
    @Expose
    private ArrayList<CourseBean> hotCourse;
    @Expose
    private ArrayList<CycleBean> cycle;
    @Expose
    private ArrayList<OpenCourseBean> openCourse;
    /**
     * itemList and courseItemList share CourseItemListBean but are filled from separate keys and
     * are never merged here.
     */
    @Expose
    private ArrayList<CourseItemListBean> itemList;
    @Expose
    private ArrayList<CourseItemListBean> courseItemList;
    @Expose
    private ArrayList<PackageItemListBean> packageItemList;
    @Expose
    private ArrayList<TikuListBean> tikuList;
    /**
     * Read and written through the getter and setter declared at the top of the class.
     */
    @Expose
    private ArrayList<CourseModuleListBean> courseModuleList;

    public Map<String, String> getAlias() {
        return alias;
    }

    public void setAlias(Map<String, String> alias) {
        this.alias = alias;
    }

    public int getDisplayClassification() {
        return displayClassification;
    }

    public void setDisplayClassification(int displayClassification) {
        this.displayClassification = displayClassification;
    }

    public String getTemplateStyle() {
        return templateStyle;
    }

    public void setTemplateStyle(String templateStyle) {
        this.templateStyle = templateStyle;
    }

    public ArrayList<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(ArrayList<CourseBean> course) {
        this.course = course;
    }

    public ArrayList<CoursePackageBean> getClassPackage() {
        return classPackage;
    }

    public void setClassPackage(ArrayList<CoursePackageBean> classPackage) {
        this.classPackage = classPackage;
    }

    public ArrayList<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<QuestionsBean> questions) {
        this.questions = questions;
    }

    public ArrayList<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(ArrayList<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    public ArrayList<TikuListBean> getTikuList() {
        return tikuList;
    }

    public void setTikuList(ArrayList<TikuListBean> tikuList) {
        this.tikuList = tikuList;
    }

    public ArrayList<CourseItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<CourseItemListBean> itemList) {
        this.itemList = itemList;
    }

    public ArrayList<CourseItemListBean> getCourseItemList() {
        return courseItemList;
    }

    public void setCourseItemList(ArrayList<CourseItemListBean> courseItemList) {
        this.courseItemList = courseItemList;
    }

    public ArrayList<PackageItemListBean> getPackageItemList() {
        return packageItemList;
    }

    public void setPackageItemList(ArrayList<PackageItemListBean> packageItemList) {
        this.packageItemList = packageItemList;
    }

    public Map<String, String> getSequences() {
        return sequences;
    }

    public void setSequences(Map<String, String> sequences) {
        this.sequences = sequences;
    }

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public ArrayList<TeacherBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(ArrayList<TeacherBean> teachers) {
        this.teachers = teachers;
    }

    public ArrayList<CourseBean> getVipCourse() {
        return vipCourse;
    }

    public void setVipCourse(ArrayList<CourseBean> vipCourse) {
        this.vipCourse = vipCourse;
    }

    public ArrayList<CourseBean> getRecomCourse() {
        return recomCourse;
    }

    public void setRecomCourse(ArrayList<CourseBean> recomCourse) {
        this.recomCourse = recomCourse;
    }

    public ArrayList<CourseBean> getHotCourse() {
        return hotCourse;
    }

    public void setHotCourse(ArrayList<CourseBean> hotCourse) {
        this.hotCourse = hotCourse;
    }

    public ArrayList<CycleBean> getCycle() {
        return cycle;
    }

    public void setCycle(ArrayList<CycleBean> cycle) {
        this.cycle = cycle;
    }

    public ArrayList<OpenCourseBean> getOpenCourse() {
        return openCourse;
    }

    public void setOpenCourse(ArrayList<OpenCourseBean> openCourse) {
        this.openCourse = openCourse;
    }

    public ArrayList<CoursePackageBean> getRecomClassPackage() {
        return recomClassPackage;
    }

    public void setRecomClassPackage(ArrayList<CoursePackageBean> recomClassPackage) {
        this.recomClassPackage = recomClassPackage;
    }

}
