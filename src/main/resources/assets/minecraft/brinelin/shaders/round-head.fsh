#version 120
// The face of a skin (startX..endX, startY..endY of a texXSize by texYSize texture) with round
// corners, turned red by hurt_time, faded by alpha.
uniform sampler2D tex;
uniform vec2 size;
uniform float radius, hurt_time, alpha, startX, startY, endX, endY, texXSize, texYSize;
// Signed distance from p (0..size) to a rectangle with corner radii (top left, bottom left, top right, bottom right).
float box(vec2 p, vec2 size, vec4 r) {
    vec2 q = p - size * 0.5;
    float radius = q.x < 0.0 ? (q.y < 0.0 ? r.x : r.y) : (q.y < 0.0 ? r.z : r.w);
    vec2 d = abs(q) - size * 0.5 + radius;
    return min(max(d.x, d.y), 0.0) + length(max(d, 0.0)) - radius;
}
void main() {
    vec2 uv = gl_TexCoord[0].st;
    vec2 start = vec2(startX, startY);
    vec4 c = texture2D(tex, (start + uv * (vec2(endX, endY) - start)) / vec2(texXSize, texYSize));
    c.rgb = mix(c.rgb, vec3(1.0, 0.0, 0.0), hurt_time * 0.5);
    float d = box(uv * size, size, vec4(radius));
    gl_FragColor = vec4(c.rgb, c.a * alpha * (1.0 - smoothstep(-1.0, 0.0, d)));
}
