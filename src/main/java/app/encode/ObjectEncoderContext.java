package app.encode;

import java.io.IOException;

public interface ObjectEncoderContext {
	ObjectEncoderContext addObject(String name, Object object)
			throws IOException;

	ObjectEncoderContext addInt(String name, int value) throws IOException;

	ObjectEncoderContext addLong(String name, long value) throws IOException;

	ObjectEncoderContext addBoolean(String name, boolean value)
			throws IOException;
}
