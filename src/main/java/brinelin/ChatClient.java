package brinelin;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.util.concurrent.DefaultThreadFactory;

/**
 * The client chat's connection: each packet travels as one frame with a 4-byte length in front.
 * The server's address is a setting (system properties brinelin.chat.host and brinelin.chat.port).
 */
public class ChatClient {
    public static String host = System.getProperty("brinelin.chat.host", "127.0.0.1");
    public static int port = Integer.getInteger("brinelin.chat.port", 25580);
    public static volatile ChannelHandlerContext context;
    public static volatile ConnectionStatus status = ConnectionStatus.UNINITIALIZED;
    private static final EventLoopGroup group = new NioEventLoopGroup(1, new DefaultThreadFactory("chat", true));

    public static ChannelFuture connect() {
        return new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel channel) {
                channel.pipeline().addLast(new LengthFieldBasedFrameDecoder(1 << 20, 0, 4, 0, 4), new LengthFieldPrepender(4), new ChatClientHandler());
            }
        }).connect(host, port).addListener((ChannelFutureListener) future -> {
            status = future.isSuccess() ? ConnectionStatus.CONNECTED : ConnectionStatus.NOT_FOUND;
            if (future.isSuccess()) future.channel().closeFuture().addListener(closed -> status = ConnectionStatus.DISCONNECTED);
        });
    }
}
