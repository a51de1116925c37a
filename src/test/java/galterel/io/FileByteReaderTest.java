/*
 * Writes 3000 bytes to a temporary file and checks that FileByteReader.readToByte returns every
 * byte in order.
 */
package galterel.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FileByteReaderTest {

	@Test
	public void readsAllBytesOfAFile(@TempDir File dir) throws Exception {
		byte[] data = new byte[3000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) i;
		File file = new File(dir, "data.bin");
		Files.write(file.toPath(), data);
		FileByteReader reader = new FileByteReader(file);
		assertArrayEquals(data, reader.readToByte());
		reader.close();
	}
}
