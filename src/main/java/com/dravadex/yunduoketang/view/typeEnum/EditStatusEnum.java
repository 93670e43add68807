/*
 * Two edit states for the course mind map, each holding a string name.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 课程导图，编辑状态
 */


public enum EditStatusEnum {

     NORMAL("Normal"),
     EDITED("edited");

     private String name;

     public String getName() {
          return name;
     }

     EditStatusEnum(String name){
          this.name = name;
     }
}
