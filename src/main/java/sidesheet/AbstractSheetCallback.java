package sidesheet;

/** Callback for monitoring events about sheets. */
public abstract class AbstractSheetCallback implements SheetCallback {}
