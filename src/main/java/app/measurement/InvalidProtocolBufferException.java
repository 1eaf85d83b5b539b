package app.measurement;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
}
