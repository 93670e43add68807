/*
 * Result codes for submitting a class booking. Zero is the normal case, and each error has a
 * distinct negative integer.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 *  约课提交错误类型
 */


public enum MeetErrorTypeEnum {

     TYPE_NORMAL(0),
     TYPE_OUT(-1),
     TYPE_MEETED(-2),
     TYPE_OTHER(-3),
     TYPE_DEL_MEETED(-4)
     ;



     private int type;

     public int getType() {
          return type;
     }


     MeetErrorTypeEnum( int type){
          this.type = type;
     }



     /**
      * 根据类型值获取错误类型，找不到时返回TYPE_NORMAL
      */
     public static MeetErrorTypeEnum getTypeEnumByKey(int key){
          for(MeetErrorTypeEnum e: MeetErrorTypeEnum.values()){
               // Exact integer match. Any unlisted code, such as -5, also returns TYPE_NORMAL, so
               // it reads the same as no error.
               if(e.getType() == key){
                    return e;
               }
          }
          return TYPE_NORMAL;
     }
}
