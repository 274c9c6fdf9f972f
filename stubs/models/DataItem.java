// Stand-in for the media engine's player API.
package models;

public interface DataItem { Object getValue(); }
