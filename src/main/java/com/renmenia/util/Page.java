/*
 * Computes paging state for a list of rows and stores every result as a string for display.
 * setPage takes a requested page, which may be missing or out of range, plus a total row count. It
 * sets the page count, the clamped current page, yes or no flags for previous and next links, the
 * total, and the first row number shown. One overload uses TURN_PAGE rows per page, the other a
 * size given by the caller.
 */
package com.renmenia.util;

import java.io.Serializable;

public class Page implements Serializable{
	private static final long serialVersionUID = 8423782308890337504L;
	public static final int TURN_PAGE = 10;
	private String currentPage;//当前页
	private String allPage;//总页数
	private String show_pre_flag;
	private String show_next_flag;
	private String allNum;
	/**
	 * One-based index of the first row on the current page, or "0" when there are no rows.
	 */
	private String currentNumStart;
	private String currentNumEnd;
	/**
	 * @return the allNum
	 */
	public String getAllNum() {
		return allNum;
	}

	/**
	 * @param allNum the allNum to set
	 */
	public void setAllNum(String allNum) {
		this.allNum = allNum;
	}

	/**
	 * @return the allPage
	 */
	public String getAllPage() {
		return allPage;
	}

	/**
	 * @param allPage the allPage to set
	 */
	public void setAllPage(String allPage) {
		this.allPage = allPage;
	}

	/**
	 * @return the currentNumEnd
	 */
	public String getCurrentNumEnd() {
		return currentNumEnd;
	}

	/**
	 * @param currentNumEnd the currentNumEnd to set
	 */
	public void setCurrentNumEnd(String currentNumEnd) {
		this.currentNumEnd = currentNumEnd;
	}

	/**
	 * @return the currentNumStart
	 */
	public String getCurrentNumStart() {
		return currentNumStart;
	}

	/**
	 * @param currentNumStart the currentNumStart to set
	 */
	public void setCurrentNumStart(String currentNumStart) {
		this.currentNumStart = currentNumStart;
	}

	/**
	 * @return the currentPage
	 */
	public String getCurrentPage() {
		return currentPage;
	}

	/**
	 * @param currentPage the currentPage to set
	 */
	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * @return the show_next_flag
	 */
	public String getShow_next_flag() {
		return show_next_flag;
	}

	/**
	 * @param show_next_flag the show_next_flag to set
	 */
	public void setShow_next_flag(String show_next_flag) {
		this.show_next_flag = show_next_flag;
	}

	/**
	 * @return the show_pre_flag
	 */
	public String getShow_pre_flag() {
		return show_pre_flag;
	}

	/**
	 * @param show_pre_flag the show_pre_flag to set
	 */
	public void setShow_pre_flag(String show_pre_flag) {
		this.show_pre_flag = show_pre_flag;
	}

	public void setCurrPage(String currPage,int rows)
	{

	}

	public void setPage(String currPage,int rows)
	{
		int allPage = 0;
		// Rounds up: 25 rows give 25/10 + 1 = 3 pages, while 20 rows give exactly 2.
		if (rows % TURN_PAGE == 0){
			allPage = rows/TURN_PAGE;
		} else {
			allPage = rows/TURN_PAGE + 1;
		}
		
		this.setAllPage(allPage+"");
		// A missing page, an empty string or the text "null" all mean page 1; any other
		// non-numeric text throws NumberFormatException below.
		if (currPage == null || "".equalsIgnoreCase(currPage) || "null".equals(currPage)){
			currPage = "1";
		}
		if (Integer.parseInt(currPage) > allPage){
			currPage = allPage + "";
		}
		// Runs after the upper clamp because zero rows give allPage 0, which the upper clamp turns
		// into "0"; this check raises it back to "1".
		if (Integer.parseInt(currPage) <= 0){
			currPage = "1";
		}
		int intCurrPage = Integer.parseInt(currPage);
		if (intCurrPage > 1)
		{
			this.setShow_pre_flag("yes");
		}
		else
		{
			this.setShow_pre_flag("no");
		}
		if (intCurrPage < allPage)
		{
			this.setShow_next_flag("yes");
		}
		else
		{
			this.setShow_next_flag("no");
		}
		this.setAllNum(rows+"");
		this.setCurrentPage(currPage);
		// With 25 rows and requested page "5", the page clamps to 3, so pre is yes, next is no and
		// start is 21; end always holds the total row count.
		this.setCurrentNumStart(rows > 0 ? ((intCurrPage-1)*TURN_PAGE+1)+"":"0");
		this.setCurrentNumEnd(rows+"");
	}
	
	/**
	 * Same steps with turnpage rows per page; a turnpage of 0 throws ArithmeticException at the
	 * first modulo.
	 */
	public void setPage(String currPage,int rows,int turnpage)
	{
		int allPage = 0;
		if (rows % turnpage == 0){
			allPage = rows/turnpage;
		} else {
			allPage = rows/turnpage + 1;
		}
		
		this.setAllPage(allPage+"");
		if (currPage == null || "".equalsIgnoreCase(currPage) || "null".equals(currPage)){
			currPage = "1";
		}
		if (Integer.parseInt(currPage) > allPage){
			currPage = allPage + "";
		}
		if (Integer.parseInt(currPage) <= 0){
			currPage = "1";
		}
		int intCurrPage = Integer.parseInt(currPage);
		if (intCurrPage > 1)
		{
			this.setShow_pre_flag("yes");
		}
		else
		{
			this.setShow_pre_flag("no");
		}
		if (intCurrPage < allPage)
		{
			this.setShow_next_flag("yes");
		}
		else
		{
			this.setShow_next_flag("no");
		}
		this.setAllNum(rows+"");
		this.setCurrentPage(currPage);
		this.setCurrentNumStart(rows > 0 ? ((intCurrPage-1)*turnpage+1)+"":"0");
		this.setCurrentNumEnd(rows+"");
	}
}
