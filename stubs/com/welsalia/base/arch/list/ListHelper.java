package com.welsalia.base.arch.list;

/**
 * Stand-in for the maker's framework list helper (only its constructor, as the download globals
 * create one).
 */
public class ListHelper {
}
