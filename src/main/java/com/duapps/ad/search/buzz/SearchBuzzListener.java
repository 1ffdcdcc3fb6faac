/*
 * Callbacks to the host: a tapped trend's term, or no network.
 */
package com.duapps.ad.search.buzz;

/**
 * 外部监听SearchBuzz的接口
 *
 */
public interface SearchBuzzListener {

    void onSearchTerm(String keyword);

    void onNoNetwork();
}
