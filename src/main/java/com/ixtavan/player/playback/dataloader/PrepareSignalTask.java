/*
 * Prepares the SAEngine with the playback signal file and a set of chat file segments, running as
 * a step in an LPSDKTaskQueue chain or through an Rx Observable. run takes the room data from the
 * previous task, does the file work on a background thread through DispatchAsync, and publishes
 * the room data as its result on the main thread. When the room data lists chat files, each file's
 * offsets come from the chatFileInfo JSON. When it lists none, prepareOldSignal scans all.json for
 * chat messages and writes them to one new chat file. Parse and write failures on either path
 * still call prepare, with null segments.
 */
package com.ixtavan.player.playback.dataloader;

import android.text.TextUtils;

import com.ixtavan.player.playback.bean.MessageSendBean;
import com.ixtavan.player.playback.bean.PBRoomData;
import com.ixtavan.player.sae.SAEngine;
import com.ixtavan.player.sae.file.MsgFileSegment;
import com.baijiahulian.livecore.utils.LPSDKTaskQueue;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.Subscriber;

public class PrepareSignalTask extends LPSDKTaskQueue.TaskItem<PBRoomData> {
    private SAEngine mSAEngine;
    /**
     * Shared by run, the Observable path and prepareOldSignal; it must hold the room data before
     * prepareOldSignal runs, because that method reads its signal files.
     */
    private PBRoomData mRoomData;
    /**
     * Directory that receives the chat file built by prepareOldSignal.
     */
    private String signalDir;
    /**
     * Used only to name the chat file built by prepareOldSignal.
     */
    private long classId;

    public PrepareSignalTask(SAEngine engine, String signalDir, long classId) {
        super(null);
        mSAEngine = engine;
        this.signalDir = signalDir;
        this.classId = classId;
    }

    /**
     * Runs the fallback chat extraction on subscribe, emits roomData and completes;
     * prepareOldSignal swallows its own exceptions, so onError is never called from here.
     */
    public Observable<PBRoomData> getPrepareSignalTaskObserver(final PBRoomData roomData) {
        // Stored before the Observable is created, so prepareOldSignal sees this room data once a
        // subscriber triggers call.
        mRoomData = roomData;
        return Observable.create(new Observable.OnSubscribe<PBRoomData>() {
            @Override
            public void call(Subscriber<? super PBRoomData> subscriber) {
                prepareOldSignal();
                subscriber.onNext(mRoomData);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public void run() {
        // The cast assumes the previous task item produced a PBRoomData; both DispatchAsync
        // callbacks below read this field.
        mRoomData = (PBRoomData) getPreviousTaskItem().getResult();
        DispatchAsync.dispatchAsync(new DispatchAsync.DispatchRunnable() {
            @Override
            public void runInBackground() {
                // No chat files listed, so the chat segments have to be rebuilt from all.json.
                if (mRoomData.signal.chat == null || mRoomData.signal.chat.length == 0) {
                    prepareOldSignal();
                } else {
                    Gson gson = new Gson();
                    try {
                        // chatFileInfo is read as an array of offset pairs, with entry i
                        // describing chat file i.
                        ChatFileItem[] chatFileItems = gson.fromJson(new JsonReader(new FileReader(mRoomData.signal.chatFileInfo.localFile)), ChatFileItem[].class);
                        // The counts must match so that each offset pair gets a file; for example,
                        // three items and three chat files give three segments, but two items and
                        // three files throw and go to the catch.
                        if (chatFileItems != null && chatFileItems.length == mRoomData.signal.chat.length) {
                            MsgFileSegment[] msgFileSegments = new MsgFileSegment[chatFileItems.length];
                            for (int i = 0; i < chatFileItems.length; i++) {
                                msgFileSegments[i] = new MsgFileSegment(chatFileItems[i].startOffset, chatFileItems[i].endOffset, mRoomData.signal.chat[i].localFile);
                            }
                            mSAEngine.prepare(mRoomData.signal.all.localFile, msgFileSegments);
                        } else {
                            throw new IllegalArgumentException();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any read or parse error here, including the count mismatch above,
                        // prepares the engine from all.json alone.
                        mSAEngine.prepare(mRoomData.signal.all.localFile, null);
                    }
                }
            }

            @Override
            public void runInMain() {
                // The result is set only after the background work, and so after prepare, has
                // finished, so the next task never sees the room data earlier.
                setResult(mRoomData);
            }
        });
    }

    private void prepareOldSignal() {
        Gson gson = new Gson();
        List<MessageSendBean> chatList = new LinkedList<>();
        try {
            JsonReader reader = new JsonReader(new FileReader(mRoomData.signal.all.localFile));
            reader.beginArray();
            while (reader.hasNext()) {
                boolean valid = false;
                // Defaults kept for any key that is absent or has an unexpected type.
                String channel = "", classId = "", content = "", messageType = "";
                long timestamp = -1, offsetTimestamp = -1;
                MessageSendBean.User from = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // A known key whose value fails its peek check matches no branch and falls
                    // through to skipValue, so the default above stays.
                    if ("class_id".equals(name) && JsonToken.STRING == reader.peek()) {
                        classId = reader.nextString();
                    } else if ("content".equals(name) && JsonToken.STRING == reader.peek()) {
                        content = reader.nextString();
                    } else if ("from".equals(name) && JsonToken.BEGIN_OBJECT == reader.peek()) {
                        from = getUser(reader);
                    } else if ("offset_timestamp".equals(name) && JsonToken.NUMBER == reader.peek()) {
                        offsetTimestamp = reader.nextLong();
                    } else if ("timestamp".equals(name) && JsonToken.NUMBER == reader.peek()) {
                        timestamp = reader.nextLong();
                    } else if ("channel".equals(name) && JsonToken.STRING == reader.peek()) {
                        channel = reader.nextString();
                    } else if ("message_type".equals(name)) {
                        // No type check here: a value nextString cannot read throws, which aborts
                        // the whole scan and sends it to the catch below.
                        String value = reader.nextString();
                        if ("message_send".equals(value)) {
                            messageType = "message_send";
                            valid = true;
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                // Only objects whose message_type is message_send become chat messages; all other
                // objects are read and dropped.
                if (valid) {
                    MessageSendBean message = new MessageSendBean();
                    message.classId = classId;
                    message.content = content;
                    message.from = from;
                    message.messageType = messageType;
                    message.offsetTimestamp = offsetTimestamp;
                    message.timestamp = timestamp;
                    message.channel = channel;
                    chatList.add(message);
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (Exception e) {
            e.printStackTrace();
            mSAEngine.prepare(mRoomData.signal.all.localFile, null);
            return;
        }
        // With no chat messages found, the engine is prepared without segments and signal.chat is
        // left as it was.
        if (chatList.size() <= 0) {
            mSAEngine.prepare(mRoomData.signal.all.localFile, null);
            return;
        }
        //兼容旧数据
        mRoomData.signal.chat = new PBRoomData.FileUrl[1];
        // classId here is the long field, because the String classId declared in the loop is out
        // of scope; for example, classId 42 gives the file name 42chat0.
        File cutdownFile = new File(signalDir, String.valueOf(classId) + "chat" + 0);
        String s = gson.toJson(chatList);
        if (!TextUtils.isEmpty(s)) {
            try {
                BufferedSink bufferedSink = Okio.buffer(Okio.sink(cutdownFile));
                bufferedSink.writeUtf8(s);
                bufferedSink.close();

                MsgFileSegment[] msgFileSegments = new MsgFileSegment[1];
                // A single segment spans the first and last messages' offsetTimestamp, in file
                // order and cast to int; for example, offsets 1200 and 98000 give a segment from
                // 1200 to 98000.
                MsgFileSegment segment = new MsgFileSegment((int) chatList.get(0).offsetTimestamp, (int) chatList.get(chatList.size() - 1).offsetTimestamp, cutdownFile);
                msgFileSegments[0] = segment;
                mSAEngine.prepare(mRoomData.signal.all.localFile, msgFileSegments);
            } catch (Exception e) {
                e.printStackTrace();
                mSAEngine.prepare(mRoomData.signal.all.localFile, null);
            }
        }
    }

    /**
     * Reads the nested from object; absent keys keep "" or -1 and unknown keys are skipped. Values
     * are read without peeking, so a mistyped one throws out to prepareOldSignal's catch.
     */
    private MessageSendBean.User getUser(JsonReader reader) throws IOException {
        String avatar = "";
        int endType = -1;
        String id = "";
        String name = "";
        String number = "";
        int status = -1;
        int type = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if ("avatar".equals(key)) {
                avatar = reader.nextString();
            } else if ("end_type".equals(key)) {
                endType = reader.nextInt();
            } else if ("id".equals(key)) {
                id = reader.nextString();
            } else if ("name".equals(key)) {
                name = reader.nextString();
            } else if ("number".equals(key)) {
                number = reader.nextString();
            } else if ("status".equals(key)) {
                status = reader.nextInt();
            } else if ("type".equals(key)) {
                type = reader.nextInt();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        MessageSendBean.User user = new MessageSendBean.User();
        user.avatar = avatar;
        user.endType = endType;
        user.id = id;
        user.name = name;
        user.number = number;
        user.status = status;
        user.type = type;
        return user;
    }
}
