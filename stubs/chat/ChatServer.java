// Stand-in for the client chat's server: relays what connected clients send, counts who is online and keeps the history.
package chat;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.GlobalEventExecutor;
import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Frames carry a 4-byte length, then an id line and fields: "0\nname\nclient" joins (relayed to all
 * as a join line, then the online count "2\nN"), "1\n{json}" is a message relayed to all and kept,
 * "3" asks for the history ("3\n{"messages":[...]}").
 */
public class ChatServer {
    private final ChannelGroup clients = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final JSONArray history = new JSONArray();
    private final EventLoopGroup group = new NioEventLoopGroup(1, new DefaultThreadFactory("chat-server", true));
    private Channel channel;

    /** Listens on the loopback address; port 0 picks a free one. Returns the port. */
    public int start(int port) throws InterruptedException {
        channel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel client) {
                client.pipeline().addLast(new LengthFieldBasedFrameDecoder(1 << 20, 0, 4, 0, 4), new LengthFieldPrepender(4), new Handler());
            }
        }).bind("127.0.0.1", port).sync().channel();
        return ((InetSocketAddress) channel.localAddress()).getPort();
    }

    /** Runs the server on the loopback address at the port the client connects to (brinelin.chat.port), until stopped. */
    public static void main(String[] args) throws InterruptedException {
        ChatServer server = new ChatServer();
        System.out.println("Chat server on 127.0.0.1:" + server.start(Integer.getInteger("brinelin.chat.port", 25580)));
        server.channel.closeFuture().sync();
    }

    public void stop() {
        clients.close().awaitUninterruptibly();
        channel.close().awaitUninterruptibly();
    }

    private static ByteBuf frame(String text) {
        return Unpooled.copiedBuffer(text, StandardCharsets.UTF_8);
    }

    private class Handler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf in) {
            String[] parts = in.toString(StandardCharsets.UTF_8).split("\n", 2);
            String body = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "0" -> {
                    clients.add(ctx.channel());
                    String[] fields = body.split("\n");
                    clients.writeAndFlush(frame("0\n" + fields[0] + "\n" + (fields.length > 1 ? fields[1] : "") + "\nfalse"));
                    clients.writeAndFlush(frame("2\n" + clients.size()));
                }
                case "1" -> {
                    synchronized (history) {
                        history.put(new JSONObject(body));
                    }
                    clients.writeAndFlush(frame("1\n" + body));
                }
                case "3" -> {
                    synchronized (history) {
                        ctx.writeAndFlush(frame("3\n" + new JSONObject().put("messages", history)));
                    }
                }
                default -> {
                }
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            clients.writeAndFlush(frame("2\n" + clients.size()));
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        }
    }
}
