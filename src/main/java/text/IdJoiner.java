/*
 * Builds the body of an SQL in-list from the records' event ids, doubling single quotes so that
 * each id stays one literal.
 */
package text;

import java.util.List;

import sdk.db.EventRecord;

/**
 * Joins the event ids of records as 'id1','id2' for an SQL "in (...)" list.
 */
public final class IdJoiner {

    private IdJoiner() {
    }

    public static String joinEventIds(List<EventRecord> records) {
        StringBuilder joined = new StringBuilder();
        for (EventRecord record : records) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            // For example, ids a and it's give 'a','it''s'; an empty list gives an empty string.
            joined.append('\'').append(record.eventId.replace("'", "''")).append('\'');
        }
        return joined.toString();
    }
}
