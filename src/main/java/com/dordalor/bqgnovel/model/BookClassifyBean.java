package com.dordalor.bqgnovel.model;

/**
 * One category of classifyList, filled by fastjson from the keys of the same names.
 */
public class BookClassifyBean {
    public String category_id;
    public String category_type;
    public String title;
    /**
     * Handed to Uri.parse as-is by BookClassifyAdapter.
     */
    public String image_link;
}
