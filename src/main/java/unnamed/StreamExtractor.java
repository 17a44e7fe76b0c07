package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface StreamExtractor {

  boolean sniff(ExtractorInput input) throws EOFException;

  void init(ExtractorOutput output);

  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

  void seek(long position, long timeUs);

  void release();

  /**
   * Extractors that expose no track list can rely on this empty default.
   */
  default List getTracks() {
    return ArrayImmutableList.EMPTY;
  }
}
