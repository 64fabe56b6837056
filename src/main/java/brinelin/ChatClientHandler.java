/*
 * Applies packets from the chat server, received through Netty, to the shared chat state. Each
 * received buffer is one packet: a numeric id line, then a body for that id, where 0 announces a
 * joining user, 1 carries one JSON message, 2 the online count and 3 the JSON history that
 * replaces the stored list. Changes to ChatStorage.data.messages are wrapped in
 * ChatState.processing. On connect the handler publishes its context, sends a join packet and then
 * requests the history.
 */
package brinelin;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.awt.Color;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ChatClientHandler  extends SimpleChannelInboundHandler<ByteBuf> {

    ByteBuf buffer = Unpooled.buffer();
    boolean initialized = false;

    /**
     * A non-numeric id throws NumberFormatException and a number with no case is ignored; for
     * example "2\n15" sets the online count to 15.
     */
    protected void handlePacket(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf) throws Exception {
        final String packetId = readLine(byteBuf);
        System.out.println(packetId);
        switch (Integer.parseInt(packetId)) {
            case 0: { //когда пользователь зашел на клиент
                String username = readLine(byteBuf);
                String client = readLine(byteBuf);
                // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                // other text shows the name plainly instead of in the blue gradient.
                boolean glowing = Boolean.parseBoolean(readLine(byteBuf));
                ChatHelper.printChat(
                        new StringTextComponent("юзер ").appendComponent(
                                glowing ?
                                        ChatHelper.gradient(username, new Color(0, 148, 255).getRGB(), new Color(0, 229, 255).getRGB()) :
                                        new StringTextComponent(username)
                        ).appendText(" присоединился с клиента " + client)
                );
                break;
            }
            case 1: { //когда пришло сообщение в чат
                System.out.println("add message");
                // The rest of the buffer must be one JSON object; a missing key throws
                // JSONException and a type other than exactly SYSTEM or USER makes valueOf throw,
                // all before anything is stored.
                final JSONObject data = new JSONObject(readRemaining(byteBuf));
                final ChatMessage.MessageType type = ChatMessage.MessageType.valueOf(data.getString("type"));
                final String sender = data.getString("sender");
                final String message = data.getString("message");
                final String messageClient = data.getString("client");
                final boolean messageGlowing = data.getBoolean("glowing");
                final long time = data.getLong("time");

                final ChatMessage chatMessage = new ChatMessage(type, sender, message, time, messageClient);
                // The message is stored even when chatHidden is set; when shown, USER messages
                // print as the name, in the gradient if glowing, then " » " and the text, and
                // SYSTEM messages as their text alone.
                ChatState.processing = true;
                ChatStorage.data.messages.add(chatMessage);
                if (!ChatHelper.chatHidden) {
                    if (type == ChatMessage.MessageType.USER) {
                        ChatHelper.printChat(
                                (messageGlowing ?
                                        ChatHelper.gradient(sender, new Color(0, 148, 255).getRGB(), new Color(0, 229, 255).getRGB()) :
                                        new StringTextComponent(sender)).appendComponent(
                                        new StringTextComponent(" » " + message)
                                )
                        );
                    }
                    if (type == ChatMessage.MessageType.SYSTEM) {
                        ChatHelper.printSystem(new StringTextComponent(message));
                    }
                }
                ChatState.processing = false;
                break;
            }
            case 2: { //когда пришло обновление онлайна
                final int onlineCount = Integer.parseInt(readLine(byteBuf));
                ChatStorage.data.onlineCount = onlineCount;
                break;
            }
            case 3: { //история сообщений чата от сервера
                ChatState.processing = true;
                // The old list is cleared before parsing, so a missing "messages" key or a body
                // that fails to parse leaves it empty.
                ChatStorage.data.messages.clear();
                ChatState.processing = false;
                final JSONObject json = new JSONObject(readRemaining(byteBuf));
                if (json.has("messages")) {
                    for (Object obj : json.getJSONArray("messages")) {
                        // Array elements that are not objects are skipped; history entries read no
                        // "glowing" field and are stored without being printed.
                        if (obj instanceof JSONObject data) {
                            final ChatMessage.MessageType type = ChatMessage.MessageType.valueOf(data.getString("type"));
                            final String sender = data.getString("sender");
                            final String message = data.getString("message");
                            final String messageClient = data.getString("client");
                            final long time = data.getLong("time");

                            final ChatMessage chatMessage = new ChatMessage(type, sender, message, time, messageClient);
                            ChatState.processing = true;
                            ChatStorage.data.messages.add(chatMessage);
                            ChatState.processing = false;
                            System.out.println(data);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Reads up to '\n' or the end of the buffer as UTF-8, consuming the newline without returning it.
     * For example, "2\n15" yields "2", then "15".
     */
    private String readLine(ByteBuf byteBuf) {
        // bytesBefore gives -1 when no newline remains, and then every readable byte forms the
        // line; the newline is skipped only if a byte is left, so "abc" yields "abc" and an empty
        // buffer.
        int length = byteBuf.bytesBefore((byte) '\n');
        String line = byteBuf.readCharSequence(length < 0 ? byteBuf.readableBytes() : length, StandardCharsets.UTF_8).toString();
        if (byteBuf.isReadable()) byteBuf.skipBytes(1);
        return line;
    }

    /**
     * Consumes every readable byte and decodes it as UTF-8, returning an empty string for an empty
     * buffer.
     */
    String readRemaining(ByteBuf byteBuf) {
        byte[] result = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(result);
        return new String(result, StandardCharsets.UTF_8);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        ChatClient.context = ctx;

        final ByteBuf m = Unpooled.buffer();
        // Join packet "0\n<name>\nbrinelin". The name comes from ChatHelper.user when set,
        // otherwise from the game session.
        m.writeBytes(("0\n" + (ChatHelper.user == null ? Minecraft.instance.getSession().getUsername() : ChatHelper.user.getName()) + "\nbrinelin").getBytes(StandardCharsets.UTF_8));
        ctx.writeAndFlush(m);

        // Blocks the calling thread for 300 ms after the join packet is flushed, then writes the
        // bare id "3" with no body as the history request.
        Thread.sleep(300);
        final ByteBuf n = Unpooled.buffer();
        n.writeBytes("3".getBytes(StandardCharsets.UTF_8));
        ctx.writeAndFlush(n);
        System.out.println("connected");
        super.channelActive(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf) throws Exception {
        // SimpleChannelInboundHandler releases the buffer after this returns, so handlePacket must
        // finish reading it before returning.
        handlePacket(channelHandlerContext, byteBuf);
    }
}
