package com.microsoft.clarity.i;

/** Stand-in for the SDK's search-field listener: the text as typed and as submitted. */
public interface f {
    void onQueryTextChange(String query);

    void onQueryTextSubmit(String query);
}
