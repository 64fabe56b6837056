// Stand-in for the game's teleport confirmation, sent when the server sets the player's position.
package brinelin;

public class TeleportConfirmPacket implements Packet {
}
