/*
 * Holds a fixed table of chapter page addresses, each paired with a text excerpt, plus a shared
 * list for collecting exceptions. Both live for the whole process because the object is a
 * singleton.
 */
package app.home

/**
 * Both members are created when the object is first accessed and can be reached from anywhere.
 */
object SampleChapters {
    /**
     * mapOf keeps insertion order when iterated, and a repeated key would keep only its last
     * value; every key here is distinct.
     */
    val sampleChapters = mapOf(
        "https://mobile.tangthuvien.net/doc-truyen/thap-phuong-vu-thanh/chuong-1" to "học phí có thể không thấp",
        "https://truyenwikidich.net/truyen/toan-de-quoc-khac-kim-duong-ta/1-mieu-XvmFA8QsRATSYcRP" to "rốt cuộc tới rồi buổi chiều 3 giờ",
        "https://truyenfull.vision/ca-voi-co-don/chuong-1/" to "Chiêm Hỉ ôm chăn tiến vào mộng đẹp",
        "https://truyenhdt.com/truyen/nong-gia-co-dai/chap/7611277-chuong-2/" to "Chu lão đại buồn buồn nói",
        "https://truyenyy.xyz/truyen/tu-da-quai-bat-dau-tien-hoa-thang-cap-ban-dich/chuong-1.html" to "quái trước rồi lại nói tiếp",
        "https://bnsach.com/reader/vu-tru-chuc-nghiep-tuyen-thu-convert/ruli" to "Ngươi có phải hay không đắc tội với người rồi hả",
        "https://ntruyen.top/truyen/hon-don-thien-de-quyet-2-57565/19618599.html" to "Tại trong đó chói mắt ánh chớp, một cái nho nhỏ Hắc Tháp theo sấm sét tiến vào Sở Kiếm Thu thân trúng",
        "https://atruyen.net/vo-hon-thuc-tinh.171337/16" to "Viêm Vương Triêu bên trong đệ nhất tông môn",
        "https://lovetruyen.me/chapter/mau-xuyen-cong-luoc-boss-phan-dien-edit/149418770/tg1-boss-am-hiem-bien-thai/592281805.html" to "ở lại bên cạnh anh, được không?",
        "https://metruyenfull.net/tu-marvel-bat-dau-vo-han-tro-nen-manh-me/tu-marvel-bat-dau-vo-han-tro-nen-manh-me-chuong-115-lan-nhau-thiet-sao.html" to "trên ghế đẩu nhìn mình",
        "https://metruyenchu.com.vn/ngu-thu-nguoi-co-tung-nghe-noi-qua-nay-mong-tuong-mot-dao/chuong-1818-u9AjjSJX6ZLq" to "tiểu bản tính đều không tính cái gì",
        "https://tytnovel.xyz/truyen/67961b1ff645eb58c07335ff/vi-hai-hoa-ma-phan-dau/chuong/1" to "Mão Cửu mặt đỏ tai đỏ nói lắp: “Chủ… chủ nhân, ta… ta không có sức",
        "https://lightnovel.com.vn/truyen/ta-phuc-sinh-hong-hoang-dai-nang-toan-bo-du-tay-du-deu-te/chuong-1-phuc-sinh-de-tuan-som-da-tan-bien-thuong-co-yeu-hoang" to "Phục sinh tùy ý sinh linh",
        "https://sstruyen.vn/quy-ngheo-hai-ngan-nam/chuong-1/" to "có lẽ là vì chuyện xấu trong nhà không thể truyền ra ngoài"
    )

    /**
     * It starts empty, and nothing in this object adds to it or clears it, so entries build up
     * until some caller removes them.
     */
    val errors = ArrayList<Exception>()
}
