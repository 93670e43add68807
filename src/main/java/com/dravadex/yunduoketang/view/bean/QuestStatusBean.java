/*
 * A read-only holder; valiad has no setter and stays false unless filled reflectively.
 */
package com.dravadex.yunduoketang.view.bean;

/**
 * valiad true: the question's state has changed since it was listed.
 */
public class QuestStatusBean {
    private boolean valiad;

    public boolean isValiad() {
        return valiad;
    }
}
