/*
 * Base for loading a value of type T from a file path.
 */
package com.melvatia.deib.sdk;

public abstract class Resource<T> {
	protected String filePath;
	
	public Resource(String filePath){
		this.filePath = filePath;
	}
	
	public abstract T getResource();
}
