/*
 * Extends BaseCommand with one method that receives a CommandPayload.
 */
package unnamed;

public interface CommandHandler extends BaseCommand {
    void onCommand(CommandPayload command);
}
