/*
 * prepare loads every message into one list sorted by offset. updatePosition then moves a cursor
 * through that list and hands each message whose offset has been reached to the single listener.
 * seekTo rewinds the cursor on a backward jump after telling the listener to clear. The stateful
 * methods are synchronized, so callers on different threads see a consistent cursor.
 */
package com.ixtavan.player.sae;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtavan.player.sae.file.MsgFileSegment;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Replays the messages of a playback signal as room events, following the video position (seconds from class
 * start) that the player reports. Each message is a JSON object with "message_type" and "offset_timestamp".
 */
public class SAEngine {
    public interface OnMessageListener {
        void onMessage(String type, JsonObject message);
    }

    private static final String MESSAGE_TYPE = "message_type";
    private static final String OFFSET = "offset_timestamp";
    private final List<JsonObject> messages = new ArrayList<>();
    private OnMessageListener listener;
    /**
     * Index of the first undelivered message in the sorted list.
     */
    private int next;
    /**
     * The last position given, used by seekTo to spot backward jumps.
     */
    private int position;
    private boolean teacherOnly;

    public void setOnMessageListener(OnMessageListener listener) {
        this.listener = listener;
    }

    /** Loads the signal; chat messages come from the segments when there are any. */
    public synchronized void prepare(File signal, MsgFileSegment[] chatSegments) {
        messages.clear();
        next = 0;
        // When there are chat segments, chat messages in the main signal are skipped so they are
        // not delivered twice.
        read(signal, chatSegments != null);
        if (chatSegments != null) {
            for (MsgFileSegment segment : chatSegments) read(segment.file, false);
        }
        // The sort is stable, so messages with equal offsets keep their load order, with the main
        // signal before the segments. A missing offset counts as 0.
        Collections.sort(messages, Comparator.comparingLong(m -> offset(m)));
    }

    private void read(File file, boolean skipChat) {
        try (Reader reader = new FileReader(file)) {
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                // Entries without message_type are dropped, so updatePosition can read that field
                // without a check.
                if (m.has(MESSAGE_TYPE) && !(skipChat && "message_send".equals(m.get(MESSAGE_TYPE).getAsString()))) {
                    messages.add(m);
                }
            }
        } catch (Exception e) {
            // A file that fails to parse is logged and skipped, but any entries added before the
            // failure stay.
            SAELogger.w("cannot read signal " + file, e);
        }
    }

    private static long offset(JsonObject m) {
        return m.has(OFFSET) ? m.get(OFFSET).getAsLong() : 0;
    }

    /** Delivers every message up to the position. */
    public synchronized void updatePosition(int seconds) {
        position = seconds;
        // With offsets 0, 5, 5 and 12, a call with 5 delivers three messages and leaves next at 3;
        // a later call with 12 delivers the last one.
        while (next < messages.size() && offset(messages.get(next)) <= seconds) {
            JsonObject m = messages.get(next++);
            String type = m.get(MESSAGE_TYPE).getAsString();
            // Filtered chat still advances the cursor, so switching teacher-only off brings those
            // messages back only after a backward seek.
            if (listener != null && !(teacherOnly && "message_send".equals(type) && !fromTeacher(m))) {
                listener.onMessage(type, m);
            }
        }
    }

    private static boolean fromTeacher(JsonObject m) {
        JsonElement from = m.get("from");
        int type = from != null && from.isJsonObject() && from.getAsJsonObject().has("type") ? from.getAsJsonObject().get("type").getAsInt() : 0;
        // A sender type of 1 or 2 counts as a teacher; a missing from or type reads as 0.
        return type == 1 || type == 2;
    }

    /** A jump back clears the room and replays from the start; -1 restarts. */
    public synchronized void seekTo(int seconds) {
        if (seconds < position) {
            next = 0;
            if (listener != null) listener.onMessage("mock_clear_cache", new JsonObject());
        }
        // At position 30, seekTo(10) clears, rewinds and replays offsets up to 10, and seekTo(-1)
        // rewinds and replays only offset-0 messages. A forward seek just delivers the messages in
        // between.
        updatePosition(Math.max(seconds, 0));
    }

    public void setMessageRetrieveModeTAOnly(boolean teacherOnly) {
        this.teacherOnly = teacherOnly;
    }

    // The player's position drives the replay, so starting, pausing and speed need no own clock.
    public void start() {
    }

    public void pause() {
    }

    public void speedUp(float speed) {
    }

    // The signal holds no answers to these room queries.
    public void queryAllUsers() {
    }

    public void queryAnnouncement() {
    }

    public void queryShapes(String docId, int page) {
    }

    public synchronized void destroy() {
        messages.clear();
        next = 0;
        // With the listener cleared, later updates deliver nothing until a listener is set and
        // prepare runs again.
        listener = null;
    }
}
