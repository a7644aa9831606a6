/*
 * Holds two int values, sale and discount, as a serializable pair; dump prints each on its own
 * line and toString gives " sale=... discount=...".
 */
package com.renmenia.service.interfaces;

import java.io.PrintStream;
import java.io.Serializable;

public class ShopSchemeBean implements Serializable {
	
	private static final long serialVersionUID = -3173329501794903046L;
	
	public int sale;
	public int discount;
	
	/**
	 * Both fields start at 0 until they are set.
	 */
	public ShopSchemeBean() {}
	
	public ShopSchemeBean(int _sale, int _discount) {
		this.sale = _sale;
		this.discount = _discount;
	}
	
	public void dump() {dump(System.out);}
	
	public void dump(PrintStream ps) {
		ps.println("sale = " + this.sale);
		ps.println("discount = " + this.discount);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(" sale=").append(this.sale);
		sb.append(" discount=").append(this.discount);
		return sb.toString();
	}
		
}
