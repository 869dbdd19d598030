/*
 * An event pairing a tool with its content, with value equality. equals compares the tool by
 * identity and the content with equals. hashCode combines both, so equal objects hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowToolState extends SpeakingEvent {

  public final KeyParts tool;
  public final ToolContent content;

  public ShowToolState(KeyParts tool, ToolContent content) {
    this.tool = tool;
    this.content = content;
  }

  @Override
  public final String toString() {
    return "ShowTool(tool=" + this.tool + ", content=" + this.content + ')';
  }

  @Override
  public final int hashCode() {
    // The hash is tool hash times 31 plus content hash. A null tool or content makes this throw
    // NullPointerException.
    return (this.tool.hashCode() * 31) + this.content.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShowToolState)) {
      return false;
    }
    ShowToolState that = (ShowToolState) other;
    // The tools must be the very same instance; an equal but different tool object does not match.
    if (this.tool != that.tool) {
      return false;
    }
    return Intrinsics.areEqual(this.content, that.content);
  }

}
