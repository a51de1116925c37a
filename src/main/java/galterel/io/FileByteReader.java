/*
 * Wraps a file as an image input stream and reads whatever remains of it into one byte array.
 */
package galterel.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.stream.FileImageInputStream;

/**
 * File to byte reader.
 * <br><br>
 * 文件字节读取器
 */
public class FileByteReader extends FileImageInputStream
{
    public FileByteReader(File file) throws IOException
    {
        super(file);
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; returns null on IOException and leaves the
     * stream open for the caller to close.
     */
    public byte[] readToByte()
    {
        byte[] data=null;
        try {
            ByteArrayOutputStream output=new ByteArrayOutputStream();
            byte[] b=new byte[1024];
            int len=0;
            while((len=read(b))!=-1){
                output.write(b,0,len);
            }
            data=output.toByteArray();
            output.close();
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
