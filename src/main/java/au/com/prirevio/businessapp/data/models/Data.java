/*
 * Gson model of the paging block: the current page number and the total number of pages, both 0
 * when absent from the JSON. The constructor builds one directly; for example, Data(1, 3) is the
 * first of three pages.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Paging block that comes with every paged list response.
 */
public class Data {
    @SerializedName("current_page")
    protected int currentPage;
    @SerializedName("total_pages")
    protected int totalPages;

    public Data(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
