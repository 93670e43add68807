/*
 * Buffers log records as JSON lines in temporary files under the app's external files directory
 * and uploads them to a remote host. println appends each record to the current file, opening a
 * new one whenever the isCreate flag allows it. packageLogInfoToJson reads every temp file, sends
 * each one's records in one gzip-compressed POST, and re-arms the flag. A successful reply deletes
 * the file. The timer methods run that packaging periodically, and setValue must come before the
 * first getInstance because the constructor already reads the context.
 */
package solvevia.elvishew.xlog.printer;

import android.content.Context;
import android.util.Log;

import com.velmeren.utils.AsyncHttpURLConnection;
import com.velmeren.utils.DispatchQueue;
import com.velmeren.utils.GZIP;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class RemotePrinter implements Printer {
    /**
     * Connection and identity values shared by all instances: _host builds the upload URL, while
     * peerId and serial go into every record and every temp file name.
     */
    private static String _host;
    private static String peerId;
    private static String serial;
    private FastDateFormat dateFormat = null;
    /**
     * When this is still null, createLogFile writes nothing and packageLogInfoToJson throws inside
     * its catch-all, so nothing is created or uploaded.
     */
    private static volatile Context applicationContext;
    private  DispatchQueue logQueue = null;
    private File currentFile = null;
    /**
     * Gate for opening a new temp file: it starts true, createLogFile clears it, and a successful
     * upload or a packaging pass over the current file sets it again.
     */
    private boolean isCreate =true;
    /**
     * Path of the file the writer currently targets, so packaging can tell when it has just read
     * the live file.
     */
    private String currentfilePath;
    private OutputStreamWriter streamWriter = null;
    private static RemotePrinter Instance = null;
    static Timer upLoadLogTimer;
    public static RemotePrinter getInstance() {
        // Double-checked locking on the class monitor, so concurrent first calls still produce one
        // shared instance.
        RemotePrinter localInstance = Instance;
        if (localInstance == null) {
            synchronized (RemotePrinter.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new RemotePrinter();
                }
            }
        }
        return localInstance;
    }
    public static void setValue(Context applicationcontext, String peerid,String serial1,String host1){
        applicationContext = applicationcontext;
        peerId = peerid;
        serial = serial1;
        _host  = host1;
    }
    public RemotePrinter(  ) {
        // Any files left from earlier runs are packaged and uploaded as soon as the singleton is
        // built.
        packageLogInfoToJson();

    }
    @Override
    public void println(int logLevel, String tag, String msg, String fileName, int lineNum) {
        // The class-level lock is the same one packageLogInfoToJson takes, so file rotation,
        // writing and reading never interleave.
        synchronized (RemotePrinter.class) {
            createLogFile();
            JSONObject json = new JSONObject();
                try {
                    json.put("serial", serial);
                    json.put("peerid", peerId);
                    json.put("ts", System.currentTimeMillis());
                    json.put("level",logLevel);
                    json.put("log",msg);
                    json.put("file",fileName);
                    json.put("line",lineNum);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // Writes through the singleton's writer; if no file could be opened yet the
                    // writer is null and the exception is only printed, dropping the record.
                    getInstance().streamWriter.write(json.toString()+"\n");
                    getInstance().streamWriter.flush();
                }catch (Exception e){
                    e.printStackTrace();
                }
        }
    }
    private boolean createLogFile() {

        if (applicationContext == null) {
            return false;
        }

        // The pattern is second-resolution, so two rotations within the same second map to the
        // same name, and the exists check below then skips creation.
        dateFormat = FastDateFormat.getInstance("yyyy-MM-dd-H-mm-ss", Locale.US);

        File storageDir = applicationContext.getExternalFilesDir(null);
        if (storageDir == null) {
            return false;
        }
        File temp;
        temp = new File(storageDir.getAbsolutePath() + "/tklogstemp");
        temp.mkdirs();
        // Names follow serial%peerId_<timestamp>_tempLog.txt in the tklogstemp folder.
        currentFile = new File(temp, serial + "%" + peerId + "_" + dateFormat.format(System.currentTimeMillis()) +"_tempLog.txt");

        // A new file is opened only when the gate is set; otherwise the name built above is
        // discarded and writing continues into the previous file.
        if (currentFile != null && !currentFile.exists() && isCreate) {
            currentfilePath = currentFile.getAbsolutePath();
            isCreate = false;
            try {
                currentFile.createNewFile();
                // The previous writer is closed before being replaced so its file handle is
                // released.
                if (streamWriter != null) {
                    try {
                        streamWriter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                FileOutputStream outputStream = new FileOutputStream(currentFile);
                streamWriter = new OutputStreamWriter(outputStream);
                logQueue = new DispatchQueue("logQueue");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }


    public void packageLogInfoToJson() {
        synchronized (RemotePrinter.class) {
            try {
                File storageDir = applicationContext.getExternalFilesDir(null);
                if (storageDir == null) {
                    return;
                } else {
                    File file = new File(storageDir.getAbsolutePath() + "/tklogstemp");
                    // 判断文件夹是否存在,如果不存在就创建文件夹
                    file.mkdirs();
                    // Every entry in the folder is treated as a log file, including the one
                    // currently being written.
                    File[] tempList = file.listFiles();
                    if (tempList != null) {
                        for (int i = 0; i < tempList.length; i++) {
                            if (tempList[i].exists()) {
                                String line = null;
                                JSONArray array = new JSONArray();
                                FileInputStream fins = new FileInputStream(tempList[i]);//字节流
                                InputStreamReader insRead = new InputStreamReader(fins, "UTF-8");
                                BufferedReader bin = new BufferedReader(insRead);
                                // Each line must be a complete JSON object; one malformed line
                                // throws into the outer catch, which also skips all remaining
                                // files.
                                while ((line = bin.readLine()) != null) {
                                    JSONObject test = new JSONObject(line);
                                    array.put(test);
                                }
                                bin.close();
                                insRead.close();

                                // Reading the live file re-arms the gate, so the next println
                                // starts a fresh file rather than appending to one already sent.
                                if (tempList[i].getAbsolutePath().equals(currentfilePath)) {
                                    isCreate = true;
                                }
                                // Each file is uploaded separately with its own path, so only that
                                // file is deleted on success.
                                upLoadLog(array,tempList[i].getAbsolutePath());
                            }
                        }
                    } else {
                        Log.e("error", "空目录");
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void clearLogs(String currentPath){
        // Deleting after a confirmed upload also re-arms the gate, so later records go to a new
        // file.
        delete(currentPath);
        isCreate = true;
    }

    //删除文件
    private void delete(final String pPath) {
        File dir = new File(pPath);
        if(!dir.exists()){
            Log.e("--Method--", "删除文件失败"+pPath+"不存在！");
        }else{
            // Directories are left alone; only a plain file at the path is removed.
            if(dir.isFile()){
                deleteSingleFile(pPath);
            }
        }
    }
    /**
     * 删除单个文件
     * @param filePath$Name 要删除的文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    private boolean deleteSingleFile(String filePath$Name) {
        File file = new File(filePath$Name);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath$Name + "成功！");
                return true;
            } else {
                Log.e("--Method--", "删除单个文件" + filePath$Name + "失败！");
                return false;
            }
        } else {
            Log.e("--Method--", "删除单个文件失败" + filePath$Name + "不存在！");
            return false;
        }
    }

    public void startUpLoadLogTimer() {
        // Only one timer exists per process because the field is static and checked for null.
        if (null == upLoadLogTimer) {
            upLoadLogTimer = new Timer();
            upLoadLogTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    packageLogInfoToJson();
                }
            }, 3 * 1000, 3 * 60 * 1000);
        }
    }

    public void stopUpLoadLogTimer() {
        if (null != upLoadLogTimer) {
            upLoadLogTimer.cancel();
            upLoadLogTimer = null;
        }
        // A final packaging pass runs on the caller's thread after the timer is cancelled, so
        // records written since the last tick are still sent.
        packageLogInfoToJson();
    }



    public void upLoadLog(JSONArray json,final String filepath) {
        String url = "https://" + _host + "/ClientAPI/androidlog";
        int amount = 0;

        byte[] aa = null;
        String content = "";
        try {
            // Records are joined with CRLF and no trailing separator; for two records this gives
            // "{...}\r\n{...}".
            for (int i = amount; i < json.length(); i++) {
                if (content.length() != 0) {
                    content += "\r\n";

                }
                content += json.get(i).toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If any element fails, the whole body becomes empty rather than partial.
            content = "";
        }

        try {
            // If compression throws, aa stays null and the request is still sent with that data.
            aa = GZIP.compress(content);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpURLConnection httpConnection = new AsyncHttpURLConnection("POST", url, null, new AsyncHttpURLConnection.AsyncHttpEvents() {
            @Override
            public void onHttpError(String errorMessage) {
                Log.d("xiao", errorMessage);
            }

            @Override
            public void onHttpComplete(String response) {
                Log.d("xiao", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // Only a reply carrying code 0 removes the file; errors or any other code keep
                    // it for the next pass.
                    if (obj.has("code") && obj.optInt("code") == 0) {
                        clearLogs(filepath);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        httpConnection.setData(aa);
        httpConnection.send();
    }
    /**
     * Pairs a JSON array with a list of file paths; the constructor creates the list but leaves
     * jsonArray null.
     */
    public class Data {
        public JSONArray jsonArray;
        public ArrayList<String> pathList;

        public Data() {
            pathList = new ArrayList<>();
        }
    }

}
