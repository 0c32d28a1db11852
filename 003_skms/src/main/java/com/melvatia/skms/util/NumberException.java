/*
 * Checked exception with a message; checkCode maps it to result code 8823.
 */
package com.melvatia.skms.util;

class NumberException extends Exception{
	    //带有一个参数的构造方法
	    public NumberException(String ErrorException){
	        super(ErrorException);	              //表示调用父类的构造方法
	    }
}
