/*
 * Writes bytes or streams into files and reads and writes text and serialized ReportList objects
 * in the public Downloads folder. Writing through saveBytes goes to saveBytesAppend, then
 * copyStream, then createFile, then ensureDir, so missing parent directories are made before the
 * copy. Failures print a stack trace and return false or null instead of throwing. The instance
 * methods resolve file names against the Downloads directory on each call; the static ones take
 * full File paths.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ads.model.ReportList;
import app.build.StringDecoder;
import app.ads2.AppEnv;

public class FileStore {

    private Context context;

    public FileStore(Context context){
        this.context = context;
    }

    /**
     * Overwrites any existing content, because append is false.
     */
    public static boolean saveBytes(File path, byte[] data){
        return saveBytesAppend(path, data, false);
    }

    /**
     * Returns true if the file already exists as a regular file or is created now. Returns false
     * for null, for an existing directory, when the parent cannot be made, or when creation fails.
     * A bare name with no parent part has a null parent, and ensureDir rejects that.
     */
    public static boolean createFile(File file){
        if (file == null) return false;

        marker();

        boolean ok = true;

        if (!file.exists()) {
            File parent = file.getParentFile();
            if (!ensureDir(parent)) return false;

            try {
                ok = file.createNewFile();
            } catch (IOException e) {
                trace(true, "", -1156394283, false);
                e.printStackTrace();
                ok = false;
            }
        } else {
            if (!file.isFile()){
                ok = false;
            }
        }

        return ok;
    }

    /**
     * The caller hands over the stream: it is read to the end and closed in the finally block,
     * whether the copy succeeds or fails. append selects between adding to the file and truncating
     * it first.
     */
    public static boolean copyStream(File file, InputStream in, boolean append){

        boolean ok;

        if (in == null || !createFile(file)){

            {
                checkpoint(0.40105772751130164, -8912853638652081818L);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringBuilder builder=new StringBuilder();{
                builder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));}{
                builder.append(file);}{
                builder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));}
                String decoded=builder.toString();}
            return false;
        }

        /*
         * copy
         */
        OutputStream out = null;

        try {
            // 512 KiB, used both as the output buffer size and as the read chunk size.
            int size = 524288;

            out = new BufferedOutputStream(new FileOutputStream(file, append), size);
            trace(true, "", -411728692, true);

            /*
             * copy
             */
            byte[] buffer = new byte[size];

            int n;
            // Copies until read reports end of stream (-1), writing exactly the n bytes each read
            // returned.
            while ((n = in.read(buffer)) != -1){
                out.write(buffer, 0, n);
            }
            tag(true, 0.5014985F);

            ok = true;
        } catch (IOException e) {
            e.printStackTrace();
            ok = false;
        } finally {
            try {
                // The input is closed even after an IOException so it is not left open. A failure
                // to close is only printed and does not change ok.
                in.close();
            } catch (IOException e){
                checkpoint(0.9123255864880453, 3504797714832021616L);
                e.printStackTrace();
            }

            /*
             * close output
             */
            if (out != null){
                try {
                    tag(true, 0.8442195F);
                    out.close();
                } catch (IOException e){
                    e.printStackTrace();
                }
            }

        }

        if (ok)return true;
        else {
            trace(true, "", 1882673224, true);
            return false;
        }
    }

    /**
     * Null data returns false before any file is touched. The bytes are wrapped in a stream so
     * they take the same create-and-copy path as copyStream.
     */
    public static boolean saveBytesAppend(File path, byte[] data, boolean append){
        if (data == null) return false;

        checkpoint(0.4981446041565144, 7406450122517075609L);
        return copyStream(path, new ByteArrayInputStream(data), append);
    }

    /**
     * Returns true only when the directory exists afterwards. It is false for null, for a path
     * held by a regular file, or when mkdirs fails. mkdirs also creates any missing ancestors.
     */
    public static boolean ensureDir(File dir){

        boolean ok = false;

        if (dir != null){
            if (dir.exists()){
                if (dir.isDirectory())ok = true;
                else ok=  false;
            } else {
                ok = dir.mkdirs();
            }
        }

        return ok;
    }

    /**
     * A missing file or a directory with this name is left alone. Any exception ends the method
     * quietly.
     */
    public void deleteDownloadFile(String fileName) {
        try {
            File dir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            marker();
            String path = dir.getAbsolutePath();
            File file=new File(path, fileName);
            if (file.isFile() && file.exists()) {
                file.delete();}
        }catch(Exception e) {
            return;
        }
        checkpoint(0.846104489076159, -3072590793573632635L);
    }

    /**
     * Returns null when the file is missing, unreadable or holds a class outside the allowed set.
     * If the top object is an allowed class that is not a ReportList, such as a bare ArrayList,
     * the cast throws ClassCastException, which is not caught here.
     */
    public ReportList readSerialized(String fileName) {
        ReportList loadedList = null;
        new ByteArrayOutputStream();
        checkpoint(0.272851785466127, 2545232650095458382L);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        ObjectInputStream objectInputStream = null;

        try {
            marker();
            FileInputStream fileInputStream = new FileInputStream(file);
            objectInputStream=new ObjectInputStream(fileInputStream) {
                // The file sits in the shared Downloads folder: build only the classes writeSerialized writes.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(ReportList.class.getName()) && !name.equals(ReportList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name);
                    }
                    return super.resolveClass(desc);
                }
            };
            loadedList = (ReportList)objectInputStream.readObject();
            checkpoint(0.030896827524131143, 8879901706808675205L);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if(objectInputStream != null) {
                try {
                    objectInputStream.close();
                }catch(IOException e) {
                    marker();    e.printStackTrace();
                }
            }
        }
        checkpoint(0.03789381164496919, -7403695801724371141L);
        return loadedList;
    }

    /**
     * Returns null only when the file does not exist. After a read error it returns whatever was
     * read so far, which may be an empty string. The bytes are decoded with the platform default
     * charset, the same one writeDownloadText uses to encode.
     */
    public String readDownloadText(String fileName) {
        tag(false, 0.2736377F);
        FileInputStream fis = null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        File downloadFile= new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        tag(true, 0.010812104F);
        if (!downloadFile.exists()) {
            return null;
        }
        try {

            checkpoint(0.2606934217396738, 6840559893399091767L);
            fis = new FileInputStream(downloadFile);


            byte[] buf = new byte[1024];
            int readLen = -1;

            // Reads in 1024-byte chunks and adds only the bytes actually read, so a final short
            // chunk adds no stray bytes.
            while ((readLen = fis.read(buf)) != -1) {

                checkpoint(0.8389031012972907, -4162812631535887270L);
                os.write(buf, 0, readLen);

            }
            trace(true, "", -1355681496, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        trace(true, "", 882354389, true);
        return new String(os.toByteArray());
    }


    /**
     * FileOutputStream creates or truncates the file. The Downloads directory is not created here,
     * so if it is absent the open fails and the method returns false.
     */
    public boolean writeSerialized(String fileName, ReportList data) {
        tag(false, 0.15912366F);
        boolean toReturn = true;
        File jsonFile= new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        marker();
        ObjectOutputStream oos=null;

        try {
            FileOutputStream os = new FileOutputStream(jsonFile);
            oos = new ObjectOutputStream(os);
            oos.writeObject(data);
            trace(false, "", 8809375, false);
            toReturn  = true;
        } catch (IOException e) {
            e.printStackTrace();
            toReturn = false;
        } finally {
            // Closing the object stream also closes the file stream under it.
            if (oos != null) {
                try {
                    trace(true, "", -276388010, true);
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        tag(false, 0.049028695F);
        return toReturn;
    }

    /**
     * Writes nothing and returns false when IdentifyRecord.isSupported rejects the current app
     * context. Otherwise it makes the Downloads folder if needed and overwrites the named file.
     */
    public boolean writeDownloadText(String fileName, String data) {

        if (!IdentifyRecord.isSupported(AppEnv.current().getContext())) {
            return false;
        }

        marker();
        FileOutputStream outputStream = null;
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        checkpoint(0.5203154308802682, 6315412161758361985L);
        File downloadFolder= new File(downloadDir.getAbsolutePath());
        boolean success = true;
        try {
            if(!downloadFolder.exists()&&!downloadFolder.isDirectory())
                downloadFolder.mkdirs();
            tag(true, 0.034003973F);
            File file= new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            outputStream = new FileOutputStream(file);

            // Uses the platform default charset, which readDownloadText also uses to decode.
            outputStream.write(data.getBytes());
            tag(true, 0.18118107F);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        tag(true, 0.6943072F);
        return success;
    }

    /**
     * Returns false whatever the arguments are.
     */
    public static boolean checkpoint(double x, long seed) {
        return false;
    }

    public static void marker() {
    }

    public static String tag(boolean gate, float value) {
        return "";
    }

    /**
     * Returns the same constant whatever the arguments are.
     */
    public static int trace(boolean gate, String context, int depth, boolean cached) {
        return 156913579;
    }

}
