/*
 * Declares no members and serves only as a type marker.
 */
package com.duapps.ad.search.view;

interface PagerMarker {
}
