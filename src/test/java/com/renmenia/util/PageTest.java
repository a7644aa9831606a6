/*
 * Checks the paging fields that Page.setPage derives from a requested page, a row count and an
 * optional page size.
 */
package com.renmenia.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class PageTest {
	@Test
	public void setPageFillsPagingFields() {
		Page page = new Page();
		// 25 rows at the default size give 3 pages, and page 2 starts at row 11, which implies 10
		// rows per page.
		page.setPage("2", 25);
		assertEquals("3", page.getAllPage());
		assertEquals("2", page.getCurrentPage());
		assertEquals("yes", page.getShow_pre_flag());
		assertEquals("yes", page.getShow_next_flag());
		assertEquals("11", page.getCurrentNumStart());
		// With a page size of 20, ceil(25/20) = 2 pages. Page 2 is the last page, so there is no
		// next page, and it starts at (2-1)*20+1 = 21.
		page.setPage("2", 25, 20);
		assertEquals("2", page.getAllPage());
		assertEquals("no", page.getShow_next_flag());
		assertEquals("21", page.getCurrentNumStart());
	}

	@Test
	public void pageNumbersAreClamped() {
		Page page = new Page();
		// Page 9 is clamped to the last page, 3.
		page.setPage("9", 25);
		assertEquals("3", page.getCurrentPage());
		assertEquals("no", page.getShow_next_flag());
		// A null page and 0 rows give page 1, no previous page and a start of 0.
		page.setPage(null, 0);
		assertEquals("1", page.getCurrentPage());
		assertEquals("no", page.getShow_pre_flag());
		assertEquals("0", page.getCurrentNumStart());
	}
}
